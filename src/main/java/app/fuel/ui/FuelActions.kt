/*
 * Validates a fuel-load form when invoked: it reads a photo path and flag from two Compose states
 * and parses three fields of the FuelViewModel's state. It then either writes the first failing
 * check's message into error, or marks the state submitting and launches saveFuelLoad. The casts
 * require a FuelViewModel, a MutableState<String?> and a MutableState<Boolean>. kind is never
 * read.
 */
package app.fuel.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import java.io.File
import app.fuel.copy
import app.fuel.saveFuelLoad
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lat.elsistema.driver.ui.fuel.FuelViewModel

/** The fuel screen's "Guardar" click (kind 4): validates the photo and the values, then saves. */
class FuelActions(
    val state: Any,
    val captured: Any,
    val extra: Any,
    val kind: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    fun runAction() {
        val vm = state as FuelViewModel
        val path = (captured as MutableState<String?>).value
        // A path counts only while the flag is true, so a path with a false flag still gives the
        // photo error.
        val imageFile = if (path != null && (extra as MutableState<Boolean>).value) {
            File(path)
        } else {
            null
        }
        val value = vm.mutableState.value
        val odometer = value.odometer.toDoubleOrNull()
        val gallons = value.gallons.toDoubleOrNull()
        val pricePerGallon = value.pricePerGallon.toDoubleOrNull()
        // Only the first failing check sets error, so a missing photo hides empty gallons.
        when {
            imageFile == null -> {
                vm.mutableState.update { it.copy(error = "Toma una foto del odómetro.") }
            }
            odometer == null -> {
                vm.mutableState.update { it.copy(error = "Ingresa el odómetro.") }
            }
            gallons == null || gallons <= 0.0 -> {
                vm.mutableState.update { it.copy(error = "Ingresa los galones.") }
            }
            pricePerGallon == null || pricePerGallon <= 0.0 -> {
                vm.mutableState.update { it.copy(error = "Ingresa el precio por galón.") }
            }
            else -> {
                // submitting is set and error cleared before the launch, and saveFuelLoad
                // gets the values as they were read above, not the current state.
                vm.mutableState.update { it.copy(submitting = true, error = null) }
                vm.viewModelScope.launch {
                    vm.saveFuelLoad(value, odometer, gallons, pricePerGallon, imageFile)
                }
            }
        }
    }

    override fun invoke(): Any? {
        this.runAction()
        // Unit keeps the result non-null.
        return Unit
    }
}
