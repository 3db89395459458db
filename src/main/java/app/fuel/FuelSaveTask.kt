/*
 * Sends one fuel load to the repository and writes the outcome into the view model's state.
 * Success stores the saved total and sets done, failure keeps the error message, and both clear
 * submitting. The extension below derives the amount, so 10 gallons at 3.5 each send 35.0.
 */
package app.fuel

import java.io.File
import kotlinx.coroutines.flow.update
import lat.elsistema.driver.ui.fuel.FuelViewModel

suspend fun submitFuelLoad(
    model: FuelViewModel,
    state: FuelUiState,
    gallons: Double?,
    pricePerGallon: Double?,
    totalCost: Double?,
    photoFile: File?,
) {
    // Odometer text is parsed and truncated, so "1234.9" sends 1234 and unparsable text sends
    // null; each !! throws before the repository call if its value is null.
    val result = model.repository.saveFuelLoad(
        vehicleId = state.selectedVehicleId,
        odometer = state.odometer.toDoubleOrNull()?.toInt(),
        quantity = gallons!!,
        unitPrice = pricePerGallon!!,
        amount = totalCost!!,
        station = state.station,
        notes = state.notes,
        odometerPhoto = photoFile!!,
    )
    result.onSuccess { savedTotal ->
        model.mutableState.update { it.copy(submitting = false, savedTotal = savedTotal, done = true) }
    }
    result.onFailure { error ->
        model.mutableState.update { it.copy(submitting = false, error = error.message) }
    }
}

/**
 * Guarda la carga con los valores ya validados; el monto es galones x precio por galón. El
 * odómetro viaja en [state].
 */
suspend fun FuelViewModel.saveFuelLoad(
    state: FuelUiState,
    odometer: Double,
    gallons: Double,
    pricePerGallon: Double,
    photo: File,
) = submitFuelLoad(this, state, gallons, pricePerGallon, gallons * pricePerGallon, photo)
