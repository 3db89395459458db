/*
 * Fetches a stop through the repository and writes either the loaded stop or the failure message
 * into the model's state, clearing loading in both cases.
 */
package app.stop

import kotlinx.coroutines.flow.update
import lat.elsistema.driver.ui.stop.StopViewModel

internal suspend fun loadStop(
    model: StopViewModel,
    stopId: Int
) {
    val result = model.driverRepository.loadStop(stopId)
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
