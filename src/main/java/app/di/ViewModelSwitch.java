/*
 * Provider that builds one view model per get(), chosen by the id fixed at construction. Each case
 * pulls its dependencies from the application component's cached providers. Every view model
 * therefore shares the same ApiClient, AuthRepository, tracking holder, GPS repository and
 * location fetcher, while the view model itself is new on every call.
 */
package app.di;

import app.gps.FusedLocationFetcher;
import app.gps.GpsRepository;
import app.gps.TrackingStateHolder;

import javax.inject.Provider;

import lat.elsistema.driver.ui.auth.LoginViewModel;
import lat.elsistema.driver.ui.fuel.FuelViewModel;
import lat.elsistema.driver.ui.home.HomeViewModel;
import lat.elsistema.driver.ui.route.RouteViewModel;
import lat.elsistema.driver.ui.stop.StopViewModel;

import app.remote.ApiClient;
import app.remote.AuthRepository;

public final class ViewModelSwitch implements Provider {
    public final AppComponentImpl appComponent;
    /**
     * Set at construction by ViewModelCImpl, which passes 0 to 4.
     */
    public final int viewModelId;

    public ViewModelSwitch(AppComponentImpl appComponent, int viewModelId) {
        this.appComponent = appComponent;
        this.viewModelId = viewModelId;
    }

    @Override
    public final Object get() {
        AppComponentImpl component = appComponent;
        int id = viewModelId;
        // These ids must match the ones used in ViewModelCImpl: 0 fuel, 1 home, 2 login, 3
        // route, 4 stop detail. Any other id throws an AssertionError carrying the id.
        switch (id) {
            case 0:
                // The fuel view model needs only the API client stored under
                // driverRepositoryProvider.
                return new FuelViewModel((ApiClient) component.driverRepositoryProvider.get());
            case 1:
                ApiClient driverClient = (ApiClient) component.driverRepositoryProvider.get();
                AuthRepository authRepository = (AuthRepository) component.authRepositoryProvider.get();
                TrackingStateHolder trackingHolder = (TrackingStateHolder) component.trackingStateHolderProvider.get();
                GpsRepository gpsRepository = (GpsRepository) component.gpsRepositoryProvider.get();
                // The home view model takes four app-wide objects. Requesting it first can trigger
                // building the database, the HTTP stack, the tracking state and the session
                // storage through their cached providers.
                return new HomeViewModel(driverClient, authRepository, trackingHolder, gpsRepository);
            case 2:
                return new LoginViewModel((AuthRepository) component.authRepositoryProvider.get());
            case 3:
                ApiClient routeClient = (ApiClient) component.driverRepositoryProvider.get();
                // The route and stop detail view models share the same cached location fetcher
                // and, through it, the one fused location client.
                FusedLocationFetcher routeFetcher = (FusedLocationFetcher) component.locationFetcherProvider.get();
                return new RouteViewModel(routeClient, routeFetcher);
            case 4:
                ApiClient stopClient = (ApiClient) component.driverRepositoryProvider.get();
                FusedLocationFetcher stopFetcher = (FusedLocationFetcher) component.locationFetcherProvider.get();
                return new StopViewModel(stopClient, stopFetcher);
            default:
                throw new AssertionError(id);
        }
    }
}
