/*
 * Supplies the home screen. It seeds the state with the stored driver name, exposes the tracking
 * holder's trip, distance and accuracy flows directly, and turns the GPS repository's points flow
 * into a pending-point count. It launches HomeLoadCoroutine from the constructor and from reload.
 * Tracking start and stop go straight to the holder, with the interval read from the current
 * state, and logout runs the auth repository's suspend call in the view model scope.
 */
package lat.elsistema.driver.ui.home;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.remote.ApiClient;
import app.remote.AuthRepository;

import app.gps.GpsRepository;
import app.gps.TrackingStateFlows;
import app.gps.TrackingStateHolder;

import app.home.ui.HomeLoadCoroutine;
import app.home.ui.HomeUiState;

// ---------------------------------------------------------------------------------------
// Home Screen / ViewModel
// ---------------------------------------------------------------------------------------

public final class HomeViewModel extends ViewModel {
   public final ApiClient driverRepository;
   public final AuthRepository authRepository;
   public final TrackingStateHolder trackingService;
   public final MutableStateFlow<HomeUiState> mutableState;
   public final StateFlow<HomeUiState> uiState;
   public final StateFlow<Boolean> tripState;
   public final StateFlow<Double> distanceState;
   public final StateFlow<Float> accuracyState;
   public final StateFlow<Integer> pendingPointCount;

   public HomeViewModel(ApiClient driverRepository, AuthRepository authRepository, TrackingStateHolder trackingService, GpsRepository gpsRepository) {
      super();
      this.driverRepository = driverRepository;
      this.authRepository = authRepository;
      this.trackingService = trackingService;
      // The prefs may not hold driver_name yet, so a null result falls back to an empty string in
      // the initial state.
      String storedName = authRepository.getStorage().prefs().getString("driver_name", null);
      String driverName = storedName == null ? "" : storedName;
      List emptyList = Collections.emptyList();
      this.mutableState = StateFlowKt.MutableStateFlow(new HomeUiState(true, null, driverName, null, 0.0, emptyList, emptyList, 15));
      uiState = FlowKt.asStateFlow(this.mutableState);
      TrackingStateFlows flows = trackingService.state;
      // The trip, distance and accuracy flows are exposed directly from the tracking holder rather
      // than copied into UI state.
      tripState = flows.trackingFlow;
      distanceState = flows.distanceFlow;
      accuracyState = flows.accuracyFlow;
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      // WhileSubscribed(5000) keeps the points flow collected for 5 seconds after the last
      // observer leaves, so a quick rotation does not restart it. Long.MAX_VALUE means the last
      // count is never reset to the initial value.
      SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
      Integer initialCount = 0;
      // Until the repository emits, observers see 0.
      this.pendingPointCount = FlowKt.stateIn(gpsRepository.getPointsFlow(), scope, started, initialCount);
      MutableStateFlow<HomeUiState> state;
      HomeUiState value;
      // Retry until the state update is applied atomically
      do {
         state = this.mutableState;
      } while (!state.compareAndSet(value = state.getValue(), HomeUiState.copy$default(value, true, null, null, null, 0.0, null, null, 0, 252)));
      // The load runs in the view model scope, so it is cancelled if the view model is cleared
      // before it finishes.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeLoadCoroutine(this));
   }

   /** Loads the driver's summary again. */
   public final void reload() {
      HomeUiState value;
      while (!mutableState.compareAndSet(value = mutableState.getValue(), HomeUiState.copy$default(value, true, null, null, null, 0.0, null, null, 0, 252))) {}
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeLoadCoroutine(this));
   }

   /** Starts tracking, taking a fix every GPS interval of the driver's summary. */
   public final void startTracking() {
      // The interval is read at call time, so if the summary has not loaded yet, whatever the
      // current state holds is used.
      trackingService.start(mutableState.getValue().gpsIntervalSeconds);
   }

   public final void stopTracking() {
      trackingService.stop();
   }

   /** Ends the session on the server and on the device. */
   public final void logout() {
      // Running in the view model scope means the logout call is cancelled if the view model is
      // cleared before it finishes.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> authRepository.logout(continuation));
   }
}
