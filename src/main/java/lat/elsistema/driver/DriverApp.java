package lat.elsistema.driver;

import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import app.di.BaseInjectApplication;

// ---------------------------------------------------------------------------------------
// Driver Application Class
// ---------------------------------------------------------------------------------------

public final class DriverApp extends BaseInjectApplication implements Configuration.Provider {
   /**
    * Holds the worker factory; it is public and set from outside this class (BaseInjectApplication),
    * so it may be null until assigned.
    */
   public WorkerFactory workerFactory;

   /**
    * WorkManager is initialised on demand with the worker factory that builds the GPS sync worker.
    */
   @Override
   public Configuration getWorkManagerConfiguration() {
      return new Configuration.Builder().setWorkerFactory(workerFactory).build();
   }
}
