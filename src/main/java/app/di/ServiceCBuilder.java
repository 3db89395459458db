/*
 * Collects the service component's inputs, then creates ServiceCImpl from the application
 * component alone.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Generated builder of the service component.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponentImpl appComponent;
    public Service service;

    public ServiceCBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Returns this, so calls can be chained before build.
     */
    @Override
    public ServiceCBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        return new ServiceCImpl(appComponent);
    }
}
