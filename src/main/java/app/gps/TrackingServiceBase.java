/*
 * Base of the tracking service. It builds one Hilt service component lazily under double-checked
 * locking. onCreate copies the fused client, the GPS repository and the tracking-state flows from
 * the app component's providers into the TrackingService fields. The injected flag limits this
 * copy to once per instance.
 */
package app.gps;

import androidx.lifecycle.LifecycleService;

import app.di.AppComponentImpl;
import app.di.ServiceCImpl;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import lat.elsistema.driver.core.location.TrackingService;

/** Injects the tracking service's dependencies once, before the service is created. */
public abstract class TrackingServiceBase extends LifecycleService implements GeneratedComponentManager<Object> {

   /**
    * volatile lets the unlocked first check see a fully built manager that another thread created.
    */
   public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ServiceComponentManager(this);
            }
         }
      }
       return this.componentManager.generatedComponent();
   }

    @Override
    public final void onCreate() {
        if(!this.injected){
        	this.injected = true;
            // The casts expect the generated component to be ServiceCImpl and this object to be
            // TrackingService, and fail with ClassCastException otherwise.
            TrackingServiceInjector entryPoint = (TrackingServiceInjector) generatedComponent();
            TrackingService trackingService = (TrackingService) this;
            AppComponentImpl appComponent = ((ServiceCImpl) entryPoint).appComponent;
            trackingService.fusedClient = (FusedLocationProviderClient) appComponent.fusedLocationClientProvider.get();
            trackingService.gpsRepository = (GpsRepository) appComponent.gpsRepositoryProvider.get();
            trackingService.trackingState = (TrackingStateFlows) appComponent.trackingStateFlowsProvider.get();
        }
        // Runs after injection, so the fields are set before the lifecycle service's own creation
        // runs.
        super.onCreate();
    }

}
