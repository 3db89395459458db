package app.gps;

import androidx.lifecycle.LifecycleService;

import components.ComponentProvider;
import di.ServiceComponentImpl;
import di.SingletonComponentImpl;
import injection.ServiceComponentHolder;
import location.FusedClient;

import lat.elsistema.driver.core.location.TrackingService;

/** Injects the tracking service's dependencies once, before the service is created. */
public abstract class TrackingServiceBase extends LifecycleService implements ComponentProvider {

   public volatile ServiceComponentHolder componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field makes the holder visible to other threads once
      // it is set, and the lock ensures only one holder is built.
      if (this.componentManager == null) {
         var lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new ServiceComponentHolder(this);
            }
         }
      }
       return this.componentManager.generatedComponent();
   }

    @Override
    public final void onCreate() {
        // Guards against injecting twice if onCreate runs again; fields are filled before
        // super.onCreate so lifecycle callbacks already see them.
        if(!this.injected){
        	this.injected = true;
            TrackingServiceInjector entryPoint = (TrackingServiceInjector) generatedComponent();
            // The cast holds only when this base is extended by TrackingService.
            TrackingService trackingService = (TrackingService)(Object)this;
            SingletonComponentImpl singleton = ((ServiceComponentImpl) entryPoint).singletonComponent;
            trackingService.fusedClient = (FusedClient) singleton.fusedClientProvider.get();
            trackingService.gpsRepository = (GpsRepository) singleton.gpsRepositoryProvider.get();
            trackingService.trackingState = (TrackingStateFlows) singleton.trackingStateProvider.get();
        }
        super.onCreate();
    }

}
