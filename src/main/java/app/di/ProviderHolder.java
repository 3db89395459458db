package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.gps.GpsRepository;

import lat.elsistema.driver.core.location.GpsSyncWorker;

/**
 * Holds a reference to the provider that created it, so callers can reach it later.
 */
public final class ProviderHolder {
    public final SwitchingProvider switchingProvider;

    public ProviderHolder(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /** Builds the sync worker with the application's GPS repository. */
    public GpsSyncWorker create(Context context, WorkerParameters workerParameters) {
        return new GpsSyncWorker(context, workerParameters, (GpsRepository) switchingProvider.appComponent.gpsRepositoryProvider.get());
    }
}
