/*
 * Sends a stop check-in with the current location, then uploads an optional photo and marks the
 * state saved. A failed check-in sets the error and returns before any upload.
 */
package app.stop

import kotlinx.coroutines.flow.update
import lat.elsistema.driver.ui.stop.StopViewModel
import java.io.File

internal suspend fun saveStop(
    model: StopViewModel,
    stopId: Int,
    status: String,
    notes: String?,
    receiverName: String?,
    reason: String?,
    photo: File?
) {
    val loc = model.locationProvider.fetchLocation()
    // Without a location, latitude and longitude are sent as null and the check-in still goes
    // ahead.
    val lat = loc?.lat
    val lng = loc?.lng
    // Blank notes and receiver names are sent as null, while reason is passed unchanged.
    val registered = model.driverRepository.checkin(
        id = stopId,
        status = status,
        latitude = lat,
        longitude = lng,
        notes = notes?.takeIf { it.isNotBlank() },
        receiverName = receiverName?.takeIf { it.isNotBlank() },
        reason = reason
    )
    registered.exceptionOrNull()?.let { err ->
        model.mutableState.update { state ->
            state.copy(saving = false, error = err.message)
        }
        return
    }
    photo?.let { p ->
        model.driverRepository.uploadPhoto(stopId, p)
    }
    model.mutableState.update { state ->
        state.copy(saving = false, saved = true)
    }
}
