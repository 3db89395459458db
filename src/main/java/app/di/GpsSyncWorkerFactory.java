package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.gps.GpsRepository;

import lat.elsistema.driver.core.location.GpsSyncWorker;

/**
 * Builds the GPS sync worker for the injecting worker factory.
 */
public final class GpsSyncWorkerFactory {
    public final SwitchingProvider switchingProvider;

    public GpsSyncWorkerFactory(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /** Builds the sync worker with the application's GPS repository. */
    public GpsSyncWorker create(Context context, WorkerParameters workerParameters) {
        // Every call builds a new worker. The provider's value must be a GpsRepository, or the
        // cast throws ClassCastException.
        return new GpsSyncWorker(context, workerParameters, (GpsRepository) switchingProvider.appComponent.gpsRepositoryProvider.get());
    }
}
