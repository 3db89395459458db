/*
 * Root component for the whole application, built by the supplier in BaseInjectApplication around
 * its context module. Each field is a caching provider wrapped around a SwitchingProvider whose id
 * selects what to build. SwitchingProvider reads these same fields back to get its dependencies,
 * so each object is made lazily on first get and then reused. The worker, retained and service
 * components all reach the same instances through this object.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Application component. Each binding is one SwitchingProvider, and all but id 0 are wrapped with
 * DoubleCheck.
 */
public final class AppComponentImpl implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, DriverAppInjector {
    public final Provider databaseProvider;
    public final Provider preferencesStoreProvider;
    public final Provider authInterceptorProvider;
    public final Provider tenantInterceptorProvider;
    public final Provider httpClientProvider;
    public final Provider retrofitProvider;
    public final Provider apiServiceProvider;
    public final Provider gpsRepositoryProvider;
    public final Provider gpsSyncWorkerFactoryProvider;
    public final Provider driverRepositoryProvider;
    public final Provider authRepositoryProvider;
    public final Provider trackingStateFlowsProvider;
    public final Provider trackingStateHolderProvider;
    public final Provider fusedLocationClientProvider;
    public final Provider locationFetcherProvider;
    /**
     * Holds the application context, which SwitchingProvider cases 2, 4, 7, 11, 13 and 14 read.
     */
    public final ApplicationContextModule appModule;
    public final AppComponentImpl self = this;

    /**
     * Nothing calls get() here, so the order of assignments does not matter. A dependency is only
     * fetched when its consumer is first requested, and by then every field is set.
     */
    public AppComponentImpl(ApplicationContextModule applicationModule) {
        this.appModule = applicationModule;
        // The field order does not follow the ids: the database is id 2, the preferences store 7,
        // the interceptors 6 and 8, the HTTP client 5, Retrofit 4, the API 3 and the GPS
        // repository 1. Check SwitchingProvider's case numbers before rewiring any of them.
        this.databaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.preferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.tenantInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.gpsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        // Provider 0 gets a single-instance cache.
        this.gpsSyncWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 0));
        this.driverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.trackingStateFlowsProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.trackingStateHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.fusedLocationClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
        this.locationFetcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Hands this same component to a new retained builder, so retained and activity components
        // resolve the singletons cached here.
        return new ActivityRetainedCBuilder(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Service components get the same instance, so the tracking service shares these cached
        // objects with activities.
        return new ServiceCBuilder(self);
    }
}
