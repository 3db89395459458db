package app.di;

import components.ComponentPart;

import app.gps.WorkerDependencies;

/**
 * Service-scoped component that only exposes the application component to the workers.
 */
public final class ServiceCImpl implements ComponentPart, WorkerDependencies {
    public final AppComponentImpl appComponent;

    public ServiceCImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
