/*
 * Invoking it calls loadRecordById with the stored vehicleId on the holder's api.
 */
package app.remote

internal class FetchByIdContinuation(
    val holder: ApiClient,
    val vehicleId: Int,
) {

    suspend operator fun invoke() = holder.api.loadRecordById(vehicleId)
}
