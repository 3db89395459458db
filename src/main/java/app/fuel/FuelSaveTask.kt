package app.fuel

import java.io.File
import kotlinx.coroutines.flow.update
import lat.elsistema.driver.ui.fuel.FuelViewModel

suspend fun FuelSaveTask(
    model: FuelViewModel,
    state: FuelUiState,
    gallons: Double?,
    pricePerGallon: Double?,
    totalCost: Double?,
    photoFile: File?,
) {
    // Every numeric value and the photo must be non-null, or the !! throws before the repository
    // is called.
    val result = model.repository.saveFuelLoad(
        vehicleId = state.vehicleId,
        gallons = gallons!!,
        pricePerGallon = pricePerGallon!!,
        totalCost = totalCost!!,
        station = state.station,
        notes = state.notes,
        photoFile = photoFile!!,
    )
    // The saved total from the repository replaces the locally computed one.
    result.onSuccess { savedTotal ->
        model.mutableState.update { it.copy(isSaving = false, totalCost = savedTotal, saved = true) }
    }
    result.onFailure { error ->
        model.mutableState.update { it.copy(isSaving = false, errorMessage = error.message) }
    }
}
