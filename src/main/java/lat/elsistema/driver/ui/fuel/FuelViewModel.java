/*
 * Backs the fuel entry form. It starts loading the vehicle list as soon as it is built, keeps each
 * typed field as a raw string in one immutable state snapshot, and runs receipt scans in the view
 * model scope. Every setter rebuilds the whole snapshot with a single field swapped, inside a
 * compare-and-set loop, so updates made at the same moment by the loading and scan tasks are not
 * lost.
 */
package lat.elsistema.driver.ui.fuel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.io.File;
import java.util.Collections;

import app.remote.ApiClient;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.fuel.FuelUiState;
import app.fuel.FuelScanTaskKt;
import app.fuel.FuelVehiclesTaskKt;

// ---------------------------------------------------------------------------------------
// Fuel Screen / ViewModel
// ---------------------------------------------------------------------------------------

public final class FuelViewModel extends ViewModel {
   public final ApiClient repository;
   public final MutableStateFlow<FuelUiState> mutableState;
   public final StateFlow<FuelUiState> uiState;

   public FuelViewModel(ApiClient repository) {
      super();
      this.repository = repository;
      // Initial state: vehicles loading, none selected, every text field empty, no scan or submit
      // running, and no error, saved total or done flag set.
      mutableState = StateFlowKt.MutableStateFlow(new FuelUiState(true, Collections.emptyList(), null, "", "", "", "", "", false, false, null, null, false));
      uiState = FlowKt.asStateFlow(mutableState);
      // Launched from the constructor, so the vehicle fetch starts once per view model instance
      // and is cancelled along with the view model scope.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FuelVehiclesTaskKt.loadFuelVehicles(this, continuation));
   }

   public final void onOdometerChange(String odometer) {
      FuelUiState s;
      // Values are stored unparsed: "12.5", "abc" or an empty string are all kept as typed, and no
      // numeric check happens here.
      while (!mutableState.compareAndSet(s = mutableState.getValue(), new FuelUiState(s.loadingVehicles, s.vehicles, s.selectedVehicleId, odometer, s.gallons, s.pricePerGallon, s.station, s.notes, s.scanning, s.submitting, s.error, s.savedTotal, s.done))) {}
   }

   public final void onGallonsChange(String gallons) {
      FuelUiState s;
      while (!mutableState.compareAndSet(s = mutableState.getValue(), new FuelUiState(s.loadingVehicles, s.vehicles, s.selectedVehicleId, s.odometer, gallons, s.pricePerGallon, s.station, s.notes, s.scanning, s.submitting, s.error, s.savedTotal, s.done))) {}
   }

   public final void onPriceChange(String pricePerGallon) {
      FuelUiState s;
      while (!mutableState.compareAndSet(s = mutableState.getValue(), new FuelUiState(s.loadingVehicles, s.vehicles, s.selectedVehicleId, s.odometer, s.gallons, pricePerGallon, s.station, s.notes, s.scanning, s.submitting, s.error, s.savedTotal, s.done))) {}
   }

   public final void onStationChange(String station) {
      FuelUiState s;
      while (!mutableState.compareAndSet(s = mutableState.getValue(), new FuelUiState(s.loadingVehicles, s.vehicles, s.selectedVehicleId, s.odometer, s.gallons, s.pricePerGallon, station, s.notes, s.scanning, s.submitting, s.error, s.savedTotal, s.done))) {}
   }

   public final void onNotesChange(String notes) {
      FuelUiState s;
      while (!mutableState.compareAndSet(s = mutableState.getValue(), new FuelUiState(s.loadingVehicles, s.vehicles, s.selectedVehicleId, s.odometer, s.gallons, s.pricePerGallon, s.station, notes, s.scanning, s.submitting, s.error, s.savedTotal, s.done))) {}
   }

   public final void selectVehicle(int vehicleId) {
      FuelUiState s;
      // The id is stored as given, with no check that it belongs to the loaded vehicles.
      while (!mutableState.compareAndSet(s = mutableState.getValue(), new FuelUiState(s.loadingVehicles, s.vehicles, vehicleId, s.odometer, s.gallons, s.pricePerGallon, s.station, s.notes, s.scanning, s.submitting, s.error, s.savedTotal, s.done))) {}
   }

   /** Reads the receipt photo; the scanned values fill the form. */
   public final void scan(File file) {
      FuelUiState s;
      // Setting scanning before the launch lets the screen show progress at once. The old error is
      // cleared so it does not stay on screen over the new scan's result.
      while (!mutableState.compareAndSet(s = mutableState.getValue(), new FuelUiState(s.loadingVehicles, s.vehicles, s.selectedVehicleId, s.odometer, s.gallons, s.pricePerGallon, s.station, s.notes, true, s.submitting, null, s.savedTotal, s.done))) {}
      // The lambda captures the file and scanFuelReceipt reads it later, so the file must still
      // exist when the coroutine runs.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FuelScanTaskKt.scanFuelReceipt(this, file, continuation));
   }
}
