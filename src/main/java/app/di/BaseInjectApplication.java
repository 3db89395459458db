package app.di;

import android.app.Application;

import components.ComponentOwner;

import java.util.Collections;
import java.util.Map;

import lat.elsistema.driver.DriverApp;

import managers.AppComponentManager;

import shared.ComponentSupplier;

import workers.InjectingWorkerFactory;

/**
 * Application base class that injects once, then lets the platform create the application.
 */
public abstract class BaseInjectApplication extends Application implements ComponentOwner {
    public boolean injected = false;
    public final AppComponentManager componentManager = new AppComponentManager(new ComponentSupplier(4, this));


    @Override
    public final Object component() {
        return componentManager.component();
    }

    @Override
    public final void onCreate() {
        // The injected flag makes a repeated onCreate skip injection.
        if (!injected) {
            injected = true;
            ApplicationEntryPoint entryPoint = (ApplicationEntryPoint) componentManager.component();
            DriverApp app = (DriverApp) this;
            // Registers the worker factory for the GPS sync worker.
            Map map = Collections.singletonMap("lat.elsistema.driver.core.location.GpsSyncWorker", ((AppComponentImpl) entryPoint).wrapperProvider);
            app.workerFactory = new InjectingWorkerFactory(map);
        }
        // Injection happens before super.onCreate, so the worker factory is already set when it
        // runs.
        super.onCreate();
    }
}
