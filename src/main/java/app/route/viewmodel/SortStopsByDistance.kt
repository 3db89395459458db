/*
 * Reorders the visible stops by nearness to the device's current location, using stopsBySequence
 * as input. Finished stops go last, and stops lacking coordinates go first. Without a location
 * fix, only a notice is set and the stop order is kept.
 */
package app.route.viewmodel

import app.gps.LatLng
import kotlinx.coroutines.flow.update
import lat.elsistema.driver.core.data.remote.dto.StopDto
import lat.elsistema.driver.ui.route.RouteViewModel

suspend fun sortStopsByDistance(viewModel: RouteViewModel) {
    val location = viewModel.locationProvider.fetchLocation()
    // Stops stay unchanged, and locating is cleared so the UI stops waiting.
    if (location == null) {
        viewModel.mutableState.update {
            it.copy(
                locating = false,
                notice = "Activa la ubicación para ordenar por cercanía.",
            )
        }
        return
    }

    viewModel.mutableState.update { state ->
        val current: List<StopDto> = viewModel.stopsBySequence
        // Only "delivered" and "failed" count as done, so any other status, including null, is
        // still pending.
        val done = current.filter { stop -> stop.status == "delivered" || stop.status == "failed" }
        val pending = current.filter { stop -> stop.status != "delivered" && stop.status != "failed" }
        val remainingWithCoords = pending.filter { stop -> stop.lat != null && stop.lng != null }.toMutableList()
        val withoutCoords = pending.filter { stop -> stop.lat == null || stop.lng == null }
        // Nearest-neighbour ordering starting from the current location
        val routeByDistance = buildList {
            var cursor = location
            while (remainingWithCoords.isNotEmpty()) {
                // Each pick measures from the previous stop, not from the start. For example, with
                // A at 200 m and B at 500 m from the device, A is taken and B is then measured
                // from A. Among equal distances, minBy keeps the earliest stop in the list.
                val nextStop = remainingWithCoords.minBy { stop ->
                    RouteViewModel.distanceMeters(cursor, stop.lat!!, stop.lng!!)
                }
                add(nextStop)
                cursor = LatLng(nextStop.lat!!, nextStop.lng!!)
                // The list shrinks every pass, which is what ends the loop.
                remainingWithCoords.remove(nextStop)
            }
        }

        // The order is stops without coordinates, then the nearest-neighbour chain, then done
        // stops. stopsBySequence itself is never reordered.
        state.copy(
            stops = withoutCoords + (routeByDistance + done),
            optimized = true,
            locating = false,
            notice = null,
        )
    }
}
