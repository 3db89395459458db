/*
 * Invoking it calls loadAll on the given ApiClient's api.
 */
package app.remote

internal class FetchAllContinuation(
    val holder: ApiClient,
) {

    suspend operator fun invoke() = holder.api.loadAll()
}
