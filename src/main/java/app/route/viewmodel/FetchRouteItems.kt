/*
 * Loads a route's items from the view model's driver repository and publishes them into its
 * mutable state. On success the items are sorted into sequence order, kept in stopsBySequence and
 * shown unoptimized with the server's route status. On failure, loading is cleared and the
 * exception message becomes the error.
 */
package app.route.viewmodel

import kotlinx.coroutines.flow.update
import lat.elsistema.driver.core.data.remote.dto.RouteItemsResponse
import lat.elsistema.driver.ui.route.RouteViewModel

suspend fun fetchRouteItems(viewModel: RouteViewModel, routeId: Int) {
    val result = viewModel.driverRepository.loadRouteItems(routeId)
    result.onSuccess { response: RouteItemsResponse ->
        viewModel.stopsBySequence = response.items.sortedWith(StopSequenceComparator())
        viewModel.mutableState.update {
            it.copy(
                loading = false,
                stops = viewModel.stopsBySequence,
                optimized = false,
                routeStatus = response.routeStatus,
            )
        }
    }.onFailure { throwable ->
        viewModel.mutableState.update {
            it.copy(
                loading = false,
                error = throwable.message,
            )
        }
    }
}
