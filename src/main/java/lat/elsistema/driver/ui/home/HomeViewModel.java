package lat.elsistema.driver.ui.home;

import androidx.lifecycle.ViewModel;

import coroutines.CoroutineScope;

import state.MutableState;
import state.ReadOnlyState;
import state.StateFlowKt;
import state.WhileSubscribed;

import collections.EmptyList;

import app.remote.ApiClient;
import app.remote.AuthRepository;

import app.gps.GpsRepository;
import app.gps.TrackingStateFlows;
import app.gps.TrackingStateHolder;

import helpers.KotlinHelpers;

import app.provider.ParcelFieldWriter;

import support.ViewModelKt;

import app.home.ui.HomeLoadCoroutine;
import app.home.ui.HomeUiState;

// ---------------------------------------------------------------------------------------
// Home Screen / ViewModel
// ---------------------------------------------------------------------------------------

public final class HomeViewModel extends ViewModel {
   public final ApiClient driverRepository;
   public final AuthRepository authRepository;
   public final TrackingStateHolder trackingService;
   public final MutableState mutableState;
   public final ReadOnlyState uiState;
   public final ReadOnlyState tripState;
   public final ReadOnlyState locationState;
   public final ReadOnlyState statusState;
   public final ReadOnlyState gpsPoints;

   public HomeViewModel(ApiClient driverRepository, AuthRepository authRepository, TrackingStateHolder trackingService, GpsRepository gpsRepository) {
      super();
      this.driverRepository = driverRepository;
      this.authRepository = authRepository;
      this.trackingService = trackingService;
      // The stored driver name, or an empty string when none is saved, shows before the remote
      // load finishes.
      String storedName = authRepository.sessionStore.getPreferences().getString("driver_name", null);
      String driverName = storedName == null ? "" : storedName;
      EmptyList emptyList;
      EmptyList emptyList1 = emptyList = EmptyList.INSTANCE;
      // emptyList and emptyList1 point to the same empty list instance.
      this.mutableState = StateFlowKt.mutableState(new HomeUiState(true, null, driverName, null, 0.0, emptyList, emptyList1, 15));
      uiState = new ReadOnlyState(this.mutableState);
      TrackingStateFlows flows = trackingService.stateFlows;
      // The trip, location and status flows are exposed directly from the tracking holder rather
      // than copied into UI state.
      tripState = flows.tripState;
      locationState = flows.locationState;
      statusState = flows.statusState;
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      // The point count stays collected for 5000 ms after the last subscriber leaves, so a quick
      // recomposition does not restart it.
      WhileSubscribed started = new WhileSubscribed(5000L, Long.MAX_VALUE);
      Integer initialCount = 0;
      // The point count reads zero until the repository emits its first value.
      this.gpsPoints = ParcelFieldWriter.stateIn(gpsRepository.pointCount, scope, started, initialCount);
      MutableState state;
      Object value;
      // Retry until the state update is applied atomically
      do {
         state = this.mutableState;
      } while (!state.compareAndSet(value = state.getValue(), HomeUiState.copy((HomeUiState) value, true, null, null, null, 0.0, null, null, 0, 252)));
      // The home load starts in the view model scope and is cancelled when the view model is
      // cleared.
      KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new HomeLoadCoroutine(this, null), 3);
   }
}
