/*
 * Asks the repository to start the view model's route and records the outcome in state. A null
 * status on success is stored as "in_progress". Either way starting is cleared, and a failure's
 * message is shown as a notice.
 */
package app.route.viewmodel

import kotlinx.coroutines.flow.update
import lat.elsistema.driver.ui.route.RouteViewModel

suspend fun startRouteOnServer(viewModel: RouteViewModel) {
    val result = viewModel.driverRepository.startRoute(viewModel.routeId)
    result.onSuccess { status ->
        viewModel.mutableState.update {
            it.copy(
                routeStatus = status ?: "in_progress",
                starting = false,
            )
        }
    }.onFailure { throwable ->
        viewModel.mutableState.update {
            it.copy(
                starting = false,
                notice = throwable.message,
            )
        }
    }
}
