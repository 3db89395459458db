package app.route.viewmodel

import lat.elsistema.driver.core.data.remote.dto.StopDto

/** Kotlin `copy` of the Java [RouteUiState], with its fields' names. */
@Suppress("UNCHECKED_CAST")
fun RouteUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    stops: List<StopDto> = this.stops as List<StopDto>,
    optimized: Boolean = this.optimized,
    locating: Boolean = this.locating,
    notice: String? = this.notice,
    routeStatus: String? = this.routeStatus,
    starting: Boolean = this.starting,
) = RouteUiState(loading, error, stops, optimized, locating, notice, routeStatus, starting)
