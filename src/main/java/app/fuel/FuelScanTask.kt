/*
 * Scans a receipt photo through the repository and merges what it read into the fuel form,
 * clearing scanning on success and on failure.
 */
package app.fuel

import java.io.File
import kotlinx.coroutines.flow.update
import lat.elsistema.driver.ui.fuel.FuelViewModel

suspend fun scanFuelReceipt(model: FuelViewModel, file: File) {
    val result = model.repository.scanReceipt(file)
    // Success and failure both clear scanning.
    result.onSuccess { scan ->
        model.mutableState.update {
            // A field the scan did not return keeps the current form text; numbers become their
            // string form, so 12.5 gallons shows as "12.5".
            it.copy(
                gallons = scan.gallons?.toString() ?: it.gallons,
                pricePerGallon = scan.pricePerGallon?.toString() ?: it.pricePerGallon,
                station = scan.station ?: it.station,
                scanning = false,
            )
        }
    }
    result.onFailure { error ->
        model.mutableState.update { it.copy(scanning = false, error = error.message) }
    }
}
