/*
 * Base application that owns the root component and sets up DriverApp once, in onCreate. The
 * component manager builds AppComponentImpl through the supplier, around this application's
 * context module. Before calling super.onCreate, onCreate installs an InjectingWorkerFactory that
 * maps the GPS sync worker's class name to the cached provider of its worker factory.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Collections;
import java.util.Map;

import lat.elsistema.driver.DriverApp;

import workers.InjectingWorkerFactory;

public abstract class BaseInjectApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponentImpl(new ApplicationContextModule(BaseInjectApplication.this));
        }
    });


    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The injected flag means the worker factory is assigned only once, even if onCreate runs
        // again.
        if (!injected) {
            injected = true;
            DriverAppInjector entryPoint = (DriverAppInjector) componentManager.generatedComponent();
            // Subclasses must be DriverApp, or this cast throws ClassCastException.
            DriverApp app = (DriverApp) this;
            // Registers the worker factory for the GPS sync worker.
            Map map = Collections.singletonMap("lat.elsistema.driver.core.location.GpsSyncWorker", ((AppComponentImpl) entryPoint).gpsSyncWorkerFactoryProvider);
            app.workerFactory = new InjectingWorkerFactory(map);
        }
        super.onCreate();
    }
}
