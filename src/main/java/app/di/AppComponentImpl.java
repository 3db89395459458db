package app.di;

import components.ComponentPart;

import inject.CachedSource;
import inject.InstanceSource;
import inject.SingleSource;

import managers.AppEntry;
import managers.AppPart;

import modules.ApplicationModule;

/**
 * Application component. Each binding is one SwitchingProvider, and all but id 0 are wrapped with
 * CachedSource.
 */
public final class AppComponentImpl implements AppEntry, AppPart, ComponentPart, ApplicationEntryPoint {
    public final InstanceSource databaseProvider;
    public final InstanceSource preferencesStoreProvider;
    public final InstanceSource authInterceptorProvider;
    public final InstanceSource tenantInterceptorProvider;
    public final InstanceSource httpClientProvider;
    public final InstanceSource retrofitProvider;
    public final InstanceSource apiServiceProvider;
    public final InstanceSource gpsRepositoryProvider;
    public final InstanceSource wrapperProvider;
    public final InstanceSource driverRepositoryProvider;
    public final InstanceSource authRepositoryProvider;
    public final InstanceSource defaultLocationProvider;
    public final InstanceSource locationSourceProvider;
    public final InstanceSource workerFactoryProvider;
    public final InstanceSource notifierProvider;
    public final ApplicationModule appModule;
    public final AppComponentImpl self = this;

    /**
     * SwitchingProvider reads these fields only inside get(), so every field must be assigned
     * before any get() runs.
     */
    public AppComponentImpl(ApplicationModule applicationModule) {
        this.appModule = applicationModule;
        this.databaseProvider = CachedSource.wrap(new SwitchingProvider(this, 2));
        this.preferencesStoreProvider = CachedSource.wrap(new SwitchingProvider(this, 7));
        this.authInterceptorProvider = CachedSource.wrap(new SwitchingProvider(this, 6));
        this.tenantInterceptorProvider = CachedSource.wrap(new SwitchingProvider(this, 8));
        this.httpClientProvider = CachedSource.wrap(new SwitchingProvider(this, 5));
        this.retrofitProvider = CachedSource.wrap(new SwitchingProvider(this, 4));
        this.apiServiceProvider = CachedSource.wrap(new SwitchingProvider(this, 3));
        this.gpsRepositoryProvider = CachedSource.wrap(new SwitchingProvider(this, 1));
        // Provider 0 gets a single-instance cache unless it is already cached.
        InstanceSource switching = new SwitchingProvider(this, 0);
        Object unset = SingleSource.UNSET;
        InstanceSource wrapped = switching;
        if (!(wrapped instanceof SingleSource) && !(wrapped instanceof CachedSource)) {
            SingleSource single = new SingleSource();
            single.value = unset;
            single.delegate = wrapped;
            wrapped = single;
        }
        this.wrapperProvider = wrapped;
        this.driverRepositoryProvider = CachedSource.wrap(new SwitchingProvider(this, 9));
        this.authRepositoryProvider = CachedSource.wrap(new SwitchingProvider(this, 10));
        this.defaultLocationProvider = CachedSource.wrap(new SwitchingProvider(this, 12));
        this.locationSourceProvider = CachedSource.wrap(new SwitchingProvider(this, 11));
        this.workerFactoryProvider = CachedSource.wrap(new SwitchingProvider(this, 14));
        this.notifierProvider = CachedSource.wrap(new SwitchingProvider(this, 13));
    }

}
