/*
 * Activity-level component that holds the application and retained components. It reports the view
 * model class names that the injecting factory may create, and builds view model components from
 * those same two parents. getHiltInternalFactoryFactory joins the names and the builder into one
 * factory. It also implements MainActivityInjector, which MainActivityListener casts to.
 */
package app.di;


import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Activity component: supplies the set of view model class names that the injecting factory can
 * create, and the builder of the view model component.
 */
public final class ActivityCImpl implements ActivityComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent, MainActivityInjector {
    public final AppComponentImpl appComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;

    public ActivityCImpl(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final Set<String> getViewModelKeys() {
        List<String> list = new ArrayList<>(5);
        list.add("lat.elsistema.driver.ui.fuel.FuelViewModel");
        list.add("lat.elsistema.driver.ui.home.HomeViewModel");
        list.add("lat.elsistema.driver.ui.auth.LoginViewModel");
        list.add("lat.elsistema.driver.ui.route.RouteViewModel");
        list.add("lat.elsistema.driver.ui.stop.StopViewModel");
        // The list always holds five names, so the last branch runs and returns an unmodifiable
        // HashSet copy. A new set is built on every call, and a repeated name would collapse to
        // one entry.
        return list.isEmpty() ? Collections.emptySet() : list.size() == 1 ? Collections.singleton(list.get(0)) : Collections.unmodifiableSet(new HashSet(list));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder, and every component built from it shares this
        // activity's application and retained components.
        return new ViewModelCBuilder(appComponent, activityRetainedComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Keep the names in getViewModelKeys identical to the map keys in
        // ViewModelCImpl.getHiltViewModelMap when adding or removing a view model.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedComponent));
    }
}
