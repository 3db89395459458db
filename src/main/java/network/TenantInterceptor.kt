/*
 * Reads the stored tenant id on every request and attaches it as a header before passing the
 * request on.
 */
package network

import app.session.SessionStorage
import okhttp3.Interceptor
import okhttp3.Response

/** Agrega `X-Tenant-Id` cuando hay un tenant guardado. */
class TenantInterceptor(private val storage: SessionStorage) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val tenant = storage.prefs().getString("tenant_id", null)
        // A null or blank value skips the header; header() replaces any earlier X-Tenant-Id.
        val request = if (tenant.isNullOrBlank()) chain.request()
        else chain.request().newBuilder().header("X-Tenant-Id", tenant).build()
        return chain.proceed(request)
    }
}
