/*
 * Loads the vehicle summary into the fuel form and clears loadingVehicles whatever the outcome.
 */
package app.fuel

import kotlinx.coroutines.flow.update
import lat.elsistema.driver.ui.fuel.FuelViewModel

suspend fun loadFuelVehicles(model: FuelViewModel) {
    val result = model.repository.loadSummary()
    // Selection prefers the assigned vehicle, then the first listed one, and is null when the list
    // is empty and none is assigned.
    result.onSuccess { summary ->
        model.mutableState.update { it.copy(loadingVehicles = false, vehicles = summary.vehicles, selectedVehicleId = summary.assignedVehicleId ?: summary.vehicles.firstOrNull()?.id) }
    }
    // Failure leaves the list and selection unchanged and records no error.
    result.onFailure {
            model.mutableState.update { it.copy(loadingVehicles = false) }
    }
}
