package app.fuel

import lat.elsistema.driver.core.data.remote.dto.VehicleDto

/** Kotlin `copy` of the Java [FuelUiState], with its fields' names. */
@Suppress("UNCHECKED_CAST")
fun FuelUiState.copy(
    loadingVehicles: Boolean = this.loadingVehicles,
    vehicles: List<VehicleDto> = this.vehicles as List<VehicleDto>,
    selectedVehicleId: Int? = this.selectedVehicleId,
    odometer: String = this.odometer,
    gallons: String = this.gallons,
    pricePerGallon: String = this.pricePerGallon,
    station: String = this.station,
    notes: String = this.notes,
    scanning: Boolean = this.scanning,
    submitting: Boolean = this.submitting,
    error: String? = this.error,
    savedTotal: Double? = this.savedTotal,
    done: Boolean = this.done,
) = FuelUiState(loadingVehicles, vehicles, selectedVehicleId, odometer, gallons, pricePerGallon, station, notes, scanning, submitting, error, savedTotal, done)
