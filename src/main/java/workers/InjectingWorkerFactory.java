package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.di.GpsSyncWorkerFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Worker factory that builds each injected worker through its assisted factory, keyed by the
 * worker's class name (the role of hilt-work's HiltWorkerFactory). Any other worker falls back to
 * WorkManager's default factory.
 */
public final class InjectingWorkerFactory extends WorkerFactory {
    public final Map<String, Provider<GpsSyncWorkerFactory>> workerFactories;

    public InjectingWorkerFactory(Map<String, Provider<GpsSyncWorkerFactory>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<GpsSyncWorkerFactory> factoryProvider = workerFactories.get(workerClassName);
        // Returning null makes WorkManager build the worker through its default factory, so
        // workers without a map entry still run.
        if (factoryProvider == null) {
            return null;
        }
        // The provider is asked on every call, not once at construction.
        return factoryProvider.get().create(appContext, workerParameters);
    }
}
