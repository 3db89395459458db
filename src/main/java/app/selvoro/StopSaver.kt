package app.selvoro

import kotlinx.coroutines.flow.update
import lat.elsistema.driver.ui.stop.SelvoRoViewModel
import java.io.File

internal suspend fun StopSaver(
    model: SelvoRoViewModel,
    stopId: Int,
    reason: String,
    receiver: String?,
    doc: String?,
    observations: String?,
    photo: File?
) {
    // A missing location still registers the delivery, with null coordinates.
    val loc = model.locationProvider.fetchLocation()
    val lat = loc?.lat
    val lng = loc?.lng
    val registered = model.driverRepository.registerDelivery(
        stopId = stopId,
        reason = reason,
        lat = lat,
        lng = lng,
        receiver = receiver?.takeIf { it.isNotBlank() },
        doc = doc?.takeIf { it.isNotBlank() },
        observations = observations
    )
    registered.exceptionOrNull()?.let { err ->
        model.mutableState.update { state ->
            state.copy(saving = false, error = err.message)
        }
        // Skips the photo upload and leaves saved unset when registration fails.
        return
    }
    photo?.let { p ->
        model.driverRepository.uploadPhoto(stopId, p)
    }
    model.mutableState.update { state ->
        state.copy(saving = false, saved = true)
    }
}
