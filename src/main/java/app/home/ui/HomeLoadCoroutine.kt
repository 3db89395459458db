/*
 * A suspend block loads the driver's day summary from the repository and writes the outcome into
 * the home view model's mutable state with an atomic update. On success it replaces the state with
 * one built from the summary. On failure it keeps the current fields and records the error
 * message.
 */
package app.home.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import lat.elsistema.driver.ui.home.HomeViewModel

/** Carga el resumen del día del driver en el estado de inicio. */
class HomeLoadCoroutine(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.driverRepository.loadSummary()
        result.onSuccess { summary ->
            viewModel.mutableState.update {
                // On success the state is rebuilt in full. driverName falls back to the current
                // one when the summary has none.
                HomeUiState(
                    false, null, summary.driverName ?: it.driverName, summary.plate, summary.kmToday,
                    summary.routes, summary.visits, summary.gpsIntervalSeconds,
                )
            }
        }
        result.onFailure { error ->
            viewModel.mutableState.update {
                // copy$default's bitmask argument chooses which fields keep their current values,
                // so only the passed loading flag and message replace them.
                HomeUiState.`copy$default`(it, false, error.message, null, null, 0.0, null, null, 0, 252)
            }
        }
    }
}
