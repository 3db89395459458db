package app.fuel

import java.io.File
import kotlinx.coroutines.flow.update
import lat.elsistema.driver.ui.fuel.FuelViewModel

/**
 * Scanned values only overwrite fields the scan actually returned; nulls keep what the user typed.
 */
suspend fun FuelScanTask(model: FuelViewModel, file: File) {
    val result = model.repository.scanReceipt(file)
    // Success does not reset isScanning here; only the failure path clears it.
    result.onSuccess { scan ->
        model.mutableState.update {
            it.copy(
                gallons = scan.gallons?.toString() ?: it.gallons,
                pricePerGallon = scan.pricePerGallon?.toString() ?: it.pricePerGallon,
                station = scan.station ?: it.station,
            )
        }
    }
    result.onFailure { error ->
        model.mutableState.update { it.copy(isScanning = false, errorMessage = error.message) }
    }
}
