package app.status

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import lat.elsistema.driver.core.location.GpsSyncWorker

/**
 * Tras cada punto guardado deja en cola una sola subida con [GpsSyncWorker] para cuando haya red;
 * si ya hay una pendiente (o reintentando), se conserva esa.
 */
object GpsSyncScheduler {
    fun enqueue(context: Context) {
        // The work waits until a connected network is available before running.
        val request = OneTimeWorkRequest.Builder(GpsSyncWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // With KEEP, this request is ignored while "gps_sync" work is pending or running, so
        // repeated calls never queue a second upload.
        WorkManager.getInstance(context).enqueueUniqueWork("gps_sync", ExistingWorkPolicy.KEEP, request)
    }
}
