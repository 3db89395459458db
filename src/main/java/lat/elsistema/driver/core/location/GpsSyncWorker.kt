package lat.elsistema.driver.core.location

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.gps.GpsRepository

/** Sube la cola GPS pendiente; si no se pudo, WorkManager lo reintenta más tarde. */
class GpsSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val repository: GpsRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result =
        if (repository.sync(100)) Result.success() else Result.retry()
}
