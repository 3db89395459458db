/*
 * Invoking it calls refresh on the given ApiClient's api.
 */
package app.remote

internal class RefreshContinuation(
    val holder: ApiClient,
) {

    suspend operator fun invoke() = holder.api.refresh()
}
