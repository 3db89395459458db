package app.selvoro

import kotlinx.coroutines.flow.update
import lat.elsistema.driver.ui.stop.SelvoRoViewModel

internal suspend fun StopLoader(
    model: SelvoRoViewModel,
    stopId: Int
) {
    val result = model.driverRepository.loadRecord(stopId)
    // Success and failure are applied separately, and each clears loading.
    result.getOrNull()?.let { dto ->
        model.mutableState.update { state ->
            state.copy(loading = false, stop = dto)
        }
    }
    result.exceptionOrNull()?.let { err ->
        model.mutableState.update { state ->
            state.copy(loading = false, error = err.message)
        }
    }
}
