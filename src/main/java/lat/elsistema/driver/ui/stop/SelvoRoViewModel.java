package lat.elsistema.driver.ui.stop;

import androidx.lifecycle.ViewModel;

import state.MutableState;
import state.ReadOnlyState;
import state.StateFlowKt;

import java.io.File;

import app.remote.ApiClient;

import app.gps.FusedLocationFetcher;

import helpers.KotlinHelpers;

import support.ViewModelKt;

import app.selvoro.SelvoRoUiState;
import app.selvoro.StopSaver;

// ---------------------------------------------------------------------------------------
// Stop Screen / ViewModel
// ---------------------------------------------------------------------------------------

public final class SelvoRoViewModel extends ViewModel {
   public final ApiClient driverRepository;
   public final FusedLocationFetcher locationProvider;
   public final MutableState mutableState;
   public final ReadOnlyState uiState;

   public SelvoRoViewModel(ApiClient driverRepository, FusedLocationFetcher locationProvider) {
      super();
      this.driverRepository = driverRepository;
      this.locationProvider = locationProvider;
      // The initial state is flagged as loading.
      mutableState = StateFlowKt.mutableState(new SelvoRoUiState(true, false, null, null, false));
      uiState = new ReadOnlyState(mutableState);
   }

   /**
    * The photo may be null; every argument goes to the saver unchanged.
    */
   public final void submit(int stopId, String status, String notes, String receiverName, String reason, File photo) {
      MutableState state;
      Object value;
      // Retry until the state update is applied atomically
      do {
         state = this.mutableState;
      } while (!state.compareAndSet(value = state.getValue(), SelvoRoUiState.copy((SelvoRoUiState) value, false, true, null, null, false, 25)));
      // The save runs in the view model scope, so leaving the screen cancels a submit that is
      // still in progress.
      KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new StopSaver(this, stopId, status, notes, receiverName, reason, photo, null), 3);
   }
}
