/*
 * Drives the route screen. load, startRoute and sortByDistance each update the state in a
 * compare-and-set loop, then launch a helper task in the view model scope that receives this view
 * model. The current route id and the stops in sequence order are kept as plain fields beside the
 * state flow. distanceMeters gives the great-circle distance between two coordinates.
 */
package lat.elsistema.driver.ui.route;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Collections;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.remote.ApiClient;

import app.gps.FusedLocationFetcher;
import app.gps.LatLng;

import app.route.viewmodel.FetchRouteItemsKt;
import app.route.viewmodel.StartRouteOnServerKt;
import app.route.viewmodel.RouteUiState;
import app.route.viewmodel.SortStopsByDistanceKt;

import lat.elsistema.driver.core.data.remote.dto.StopDto;

// ---------------------------------------------------------------------------------------
// Route Screen / ViewModel
// ---------------------------------------------------------------------------------------

public final class RouteViewModel extends ViewModel {
   public final ApiClient driverRepository;
   public final FusedLocationFetcher locationProvider;
   public final MutableStateFlow<RouteUiState> mutableState;
   public final StateFlow<RouteUiState> uiState;
   /**
    * Holds an empty list until the stops are loaded; routeId starts at zero.
    */
   public List<StopDto> stopsBySequence;
   public int routeId;

   public RouteViewModel(ApiClient driverRepository, FusedLocationFetcher locationProvider) {
      super();
      this.driverRepository = driverRepository;
      this.locationProvider = locationProvider;
      List<StopDto> emptyList = Collections.emptyList();
      // Initial state shows loading with an empty stop list, and the same empty list seeds
      // stopsBySequence.
      mutableState = StateFlowKt.MutableStateFlow(new RouteUiState(true, null, emptyList, false, false, null, null, false));
      uiState = FlowKt.asStateFlow(mutableState);
      stopsBySequence = emptyList;
   }

   /** Loads the route's stops in sequence order. */
   public final void load(int routeId) {
      // Stored before the fetch launches, so routeId already holds the new id while the fetch
      // runs; a second load replaces it.
      this.routeId = routeId;
      RouteUiState s;
      while (!mutableState.compareAndSet(s = mutableState.getValue(), RouteUiState.copy(s, true, null, null, false, false, null, null, false, 252))) {}
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchRouteItemsKt.fetchRouteItems(this, routeId, continuation));
   }

   /** Starts the loaded route on the server. */
   public final void startRoute() {
      RouteUiState s;
      while (!mutableState.compareAndSet(s = mutableState.getValue(), RouteUiState.copy(s, false, null, null, false, false, null, null, true, 95))) {}
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StartRouteOnServerKt.startRouteOnServer(this, continuation));
   }

   /** Orders the pending stops by distance from the current location. */
   public final void sortByDistance() {
      RouteUiState s;
      while (!mutableState.compareAndSet(s = mutableState.getValue(), RouteUiState.copy(s, false, null, null, false, true, null, null, false, 239))) {}
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SortStopsByDistanceKt.sortStopsByDistance(this, continuation));
   }

   // Haversine distance in meters between the point and the given coordinates
   public static double distanceMeters(LatLng point, double latitude, double longitude) {
      // Differences are taken as target minus point; the sign does not matter because each
      // half-difference is squared through sin.
      double deltaLat = Math.toRadians(latitude - point.lat);
      double deltaLon = Math.toRadians(longitude - point.lng);
      double halfDeltaLat = deltaLat / 2;
      double sinHalfLat = Math.sin(halfDeltaLat);
      double latTerm = Math.sin(halfDeltaLat) * sinHalfLat;
      double cosStart = Math.cos(Math.toRadians(point.lat));
      double cosProduct = Math.cos(Math.toRadians(latitude)) * cosStart;
      double halfDeltaLon = deltaLon / 2;
      double lonPartial = Math.sin(halfDeltaLon) * cosProduct;
      // This is the haversine term a = sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlon/2), put
      // together from the partial products above.
      double haversine = Math.sin(halfDeltaLon) * lonPartial + latTerm;
      // atan2 gives half the central angle, so the result is doubled and scaled by an Earth radius
      // of 6,371,000 m. For example, one degree of latitude at equal longitude gives a = 7.615e-5,
      // a half angle of 0.0087266 rad, and a distance of about 111,195 m.
      return Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * (2 * 6.371E06);
   }
}
