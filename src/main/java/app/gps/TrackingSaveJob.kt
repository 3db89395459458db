package app.gps

import app.local.GpsPoint
import app.status.GpsSyncScheduler
import kotlinx.coroutines.CoroutineScope
import lat.elsistema.driver.core.location.TrackingService

/**
 * Guarda en Room una posición aceptada, sube la cola pendiente y luego deja en cola la
 * sincronización GPS con el contexto de la aplicación.
 */
internal class TrackingSaveJob(
    private val service: TrackingService,
    private val fix: AcceptedFix,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The point is stored before sync, so this upload includes it.
        service.gpsRepository.dao.insert(
            GpsPoint(
                id = 0L, lat = fix.lat, lng = fix.lng, accuracy = fix.accuracy,
                speedKmh = fix.speedKmh, recordedAt = fix.timestamp,
            )
        )
        // The result is ignored: failed points stay queued, and if another sync is running, this
        // call skips.
        service.gpsRepository.sync(100)
        // Runs whether or not the upload succeeded.
        GpsSyncScheduler.enqueue(service.applicationContext)
    }
}
