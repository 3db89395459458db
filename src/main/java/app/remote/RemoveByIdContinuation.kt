/*
 * Invoking it calls removeById with the stored vehicleId on the holder's api.
 */
package app.remote

internal class RemoveByIdContinuation(
    val holder: ApiClient,
    val vehicleId: Int,
) {

    suspend operator fun invoke() = holder.api.removeById(vehicleId)
}
