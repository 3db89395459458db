/*
 * Handles one stop. load fetches it through StopLoaderKt.loadStop. submit updates the state first,
 * then passes the status, notes, receiver name, reason and an optional photo file to
 * StopSaverKt.saveStop. Both tasks run in the view model scope and receive this view model.
 */
package lat.elsistema.driver.ui.stop;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.io.File;

import app.remote.ApiClient;

import app.gps.FusedLocationFetcher;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.stop.StopUiState;
import app.stop.StopLoaderKt;
import app.stop.StopSaverKt;

// ---------------------------------------------------------------------------------------
// Stop Screen / ViewModel
// ---------------------------------------------------------------------------------------

public final class StopViewModel extends ViewModel {
   public final ApiClient driverRepository;
   public final FusedLocationFetcher locationProvider;
   public final MutableStateFlow<StopUiState> mutableState;
   public final StateFlow<StopUiState> uiState;

   public StopViewModel(ApiClient driverRepository, FusedLocationFetcher locationProvider) {
      super();
      this.driverRepository = driverRepository;
      this.locationProvider = locationProvider;
      // Loading starts true, so the screen shows progress before load is even called.
      mutableState = StateFlowKt.MutableStateFlow(new StopUiState(true, false, null, null, false));
      uiState = FlowKt.asStateFlow(mutableState);
   }

   public final void submit(int stopId, String status, String notes, String receiverName, String reason, File photo) {
      MutableStateFlow<StopUiState> state;
      StopUiState value;
      // Retry until the state update is applied atomically
      do {
         state = this.mutableState;
      } while (!state.compareAndSet(value = state.getValue(), value.copy(value.getLoading(), true, null, value.getStop(), value.getSaved())));
      // The photo file is captured by the lambda and read later by saveStop, so it must still
      // exist when the coroutine runs.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StopSaverKt.saveStop(this, stopId, status, notes, receiverName, reason, photo, continuation));
   }

   /** Loads the stop shown on the screen. */
   public final void load(int stopId) {
      // load leaves the state untouched before launching and relies on the initial loading flag,
      // so a repeated call does not turn loading back on.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StopLoaderKt.loadStop(this, stopId, continuation));
   }
}
