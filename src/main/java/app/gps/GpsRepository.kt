package app.gps

import app.local.GpsDao
import app.local.GpsPoint
import app.remote.DriverApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import lat.elsistema.driver.core.data.remote.dto.GpsBatchRequest
import lat.elsistema.driver.core.data.remote.dto.GpsRequest

/**
 * Encola los datos GPS en Room y los sube al backend, eliminando cada punto solo tras la
 * confirmación del servidor.
 *
 *  * primero intenta enviar el lote completo;
 *  * si el servidor responde `404`, deja de usar el endpoint del lote, fija
 *    [batchSupported] = falso y pasa al envío por punto.
 *
 * `@Volatile` [batchSupported] hace que el cambio sea visible entre hilos.
 */
class GpsRepository(
    val dao: GpsDao,
    val api: DriverApi,
) {

    /**
     * Starts true; once a 404 clears it, this instance uploads point by point from then on.
     */
    @Volatile
    private var batchSupported = true

    // serializa los uploads
    private val mutex = Mutex()

    /** Conteo en vivo de los puntos aún no confirmados. */
    val pointsFlow: Flow<Int> = dao.pointsCount()

    private fun GpsPoint.toRequest() = GpsRequest(lat, lng, accuracy, speedKmh, recordedAt)

    /**
     * Sube la cola pendiente en bloques de [limit] puntos: en lote mientras [batchSupported] y,
     * si no, punto por punto. Cada punto se elimina solo tras una respuesta exitosa;
     * devuelve `false` ante un error de red o una respuesta no exitosa.
     */
    suspend fun uploadPending(limit: Int): Boolean {
        while (true) {
            val batch = dao.nextPoints(limit)
            if (batch.isEmpty()) break
            if (batchSupported) {
                val request = GpsBatchRequest(batch.map { it.toRequest() })
                val res = try {
                    api.sendBatch(request)
                } catch (e: Throwable) {
                    return false // red/servidor => reintentar después
                }
                // On 404 the batch is kept and falls through, so the same points go out one by
                // one.
                if (res.code() == 404) {
                    batchSupported = false // el servidor no tiene lote => ir por punto
                } else {
                    if (!res.isSuccessful) return false // backend/rechazo => reintentar
                    dao.deletePoints(batch.map { it.id })
                    // A batch shorter than limit means the queue is drained, which saves one more
                    // empty query.
                    if (batch.size < limit) break else continue
                }
            }
            // envio por punto (sin endpoint de lote)
            for (p in batch) {
                val res = try {
                    api.send(p.toRequest())
                } catch (e: Throwable) {
                    return false
                }
                if (!res.isSuccessful) return false
                dao.deletePoints(listOf(p.id))
            }
            // With a limit of 100, a batch of 40 ends the loop.
            if (batch.size < limit) break
        }
        return true
    }

    /** Un único uploader a la vez; devuelve `false` si ya hay uno en curso. */
    suspend fun sync(limit: Int): Boolean {
        // tryLock does not wait, so a second caller gets false while an upload runs.
        if (!mutex.tryLock()) return false
        try {
            return uploadPending(limit)
        } finally {
            mutex.unlock()
        }
    }
}
