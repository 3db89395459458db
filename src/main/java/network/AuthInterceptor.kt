/*
 * Adds the stored bearer token, read on every request, to each outgoing OkHttp request.
 */
package network

import app.session.SessionStorage
import okhttp3.Interceptor
import okhttp3.Response

/** Agrega `Authorization: Bearer <token>` cuando hay una sesión. */
class AuthInterceptor(private val storage: SessionStorage) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = storage.prefs().getString("access_token", null)
        // A missing or blank token leaves the request unchanged; header() replaces any
        // Authorization header already present.
        val request = if (token.isNullOrBlank()) chain.request()
        else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        return chain.proceed(request)
    }
}
