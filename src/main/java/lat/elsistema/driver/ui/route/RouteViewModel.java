package lat.elsistema.driver.ui.route;

import androidx.lifecycle.ViewModel;

import state.MutableState;
import state.ReadOnlyState;
import state.StateFlowKt;

import collections.EmptyList;

import java.util.List;

import app.remote.ApiClient;

import app.gps.FusedLocationFetcher;
import app.gps.LatLng;

import app.route.viewmodel.RouteUiState;

// ---------------------------------------------------------------------------------------
// Route Screen / ViewModel
// ---------------------------------------------------------------------------------------

public final class RouteViewModel extends ViewModel {
   public final ApiClient driverRepository;
   public final FusedLocationFetcher locationProvider;
   public final MutableState mutableState;
   public final ReadOnlyState uiState;
   /**
    * Holds an empty list until route points are loaded; routeIndex starts at zero.
    */
   public List routePoints;
   public int routeIndex;

   public RouteViewModel(ApiClient driverRepository, FusedLocationFetcher locationProvider) {
      super();
      this.driverRepository = driverRepository;
      this.locationProvider = locationProvider;
      EmptyList emptyList1;
      EmptyList emptyList = emptyList1 = EmptyList.INSTANCE;
      // Starts loading with no points and every flag off.
      mutableState = StateFlowKt.mutableState(new RouteUiState(true, null, emptyList1, false, false, null, null, false));
      uiState = new ReadOnlyState(mutableState);
      routePoints = emptyList;
   }

   // Haversine distance in meters between the point and the given coordinates
   public static double distanceMeters(LatLng point, double latitude, double longitude) {
      double deltaLat = Math.toRadians(latitude - point.latitude);
      double deltaLon = Math.toRadians(longitude - point.longitude);
      double two = 2;
      double halfDeltaLat = deltaLat / two;
      double sinHalfLat = Math.sin(halfDeltaLat);
      double latTerm = Math.sin(halfDeltaLat) * sinHalfLat;
      double cosStart = Math.cos(Math.toRadians(point.latitude));
      double cosProduct = Math.cos(Math.toRadians(latitude)) * cosStart;
      double halfDeltaLon = deltaLon / two;
      double lonPartial = Math.sin(halfDeltaLon) * cosProduct;
      // The haversine term lies between 0 and 1, so both square roots below stay real.
      double haversine = Math.sin(halfDeltaLon) * lonPartial + latTerm;
      // Using atan2 here equals asin of the root, but it holds its precision for nearly antipodal
      // points.
      return Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * (two * 6.371E06);
   }
}
