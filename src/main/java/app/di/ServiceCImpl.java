package app.di;

import app.gps.TrackingServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service-scoped component that only exposes the application component to the tracking service.
 */
public final class ServiceCImpl implements ServiceComponent, GeneratedComponent, TrackingServiceInjector {
    public final AppComponentImpl appComponent;

    public ServiceCImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
