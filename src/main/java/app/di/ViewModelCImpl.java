/*
 * Component made for each view model scope. It builds five ViewModelSwitch providers, one per id,
 * and exposes them in a map keyed by class name for the injecting factory. These providers are not
 * cached, so each get() builds a new view model, while its dependencies are the application's
 * cached singletons.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final ViewModelSwitch fuelViewModelProvider;
    public final ViewModelSwitch homeViewModelProvider;
    public final ViewModelSwitch loginViewModelProvider;
    public final ViewModelSwitch routeViewModelProvider;
    public final ViewModelSwitch stopViewModelProvider;

    /**
     * Ids 0 to 4 must match the cases in ViewModelSwitch.get(); swapping two of them would map a
     * class name to another view model's provider.
     */
    public ViewModelCImpl(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.fuelViewModelProvider = new ViewModelSwitch(appComponent, 0);
        this.homeViewModelProvider = new ViewModelSwitch(appComponent, 1);
        this.loginViewModelProvider = new ViewModelSwitch(appComponent, 2);
        this.routeViewModelProvider = new ViewModelSwitch(appComponent, 3);
        this.stopViewModelProvider = new ViewModelSwitch(appComponent, 4);
    }

    /**
     * The view model map that the injecting factory reads, keyed by each view model's class name.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Map<String, Provider<ViewModel>> map = new HashMap<>(5);
        map.put("lat.elsistema.driver.ui.fuel.FuelViewModel", fuelViewModelProvider);
        map.put("lat.elsistema.driver.ui.home.HomeViewModel", homeViewModelProvider);
        map.put("lat.elsistema.driver.ui.auth.LoginViewModel", loginViewModelProvider);
        map.put("lat.elsistema.driver.ui.route.RouteViewModel", routeViewModelProvider);
        map.put("lat.elsistema.driver.ui.stop.StopViewModel", stopViewModelProvider);
        // The map is rebuilt on every call and returned unmodifiable, so callers cannot add or
        // replace entries.
        return Collections.unmodifiableMap(map);
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        // No assisted factories are registered, so this map is always empty.
        return Collections.emptyMap();
    }
}
