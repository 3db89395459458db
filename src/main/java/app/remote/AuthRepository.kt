/*
 * Authenticates a driver through DriverApi, storing the returned token, tenant, name and vehicle
 * id in SessionStorage preferences. Logout wipes those preferences.
 */
package app.remote

import app.session.SessionStorage
import lat.elsistema.driver.core.data.remote.dto.LoginRequest

/** Login y logout del driver; guarda la sesión en el almacenamiento local. */
class AuthRepository(private val api: DriverApi, val storage: SessionStorage) {

    suspend fun login(tenant: String, pin: String): Result<Unit> {
        // Cleared before the request, so a failed attempt leaves no tenant id behind.
        storage.prefs().edit().putString("tenant_id", null).apply()
        return runCatching {
            val resp = api.login(LoginRequest(tenant = tenant.trim(), pin = pin))
            if (!resp.isSuccessful) {
                // Takes the "error" string from a JSON error body, or uses the default. error()
                // throws, and runCatching turns that into a failure Result.
                val msg = resp.errorBody()?.string()
                    ?.let { Regex("\"error\"\\s*:\\s*\"([^\"]+)\"").find(it)?.groupValues?.getOrNull(1) }
                    ?: "Credenciales incorrectas."
                error(msg)
            }
            val body = resp.body() ?: error("Respuesta vacía del servidor.")
            storage.prefs().edit().putString("access_token", body.token).apply()
            storage.prefs().edit().putString("tenant_id", body.tenant).apply()
            storage.prefs().edit().putString("driver_name", body.user.name).apply()
            // Stored as 0 when the response has no driver.
            storage.prefs().edit().putInt("vehicle_id", body.driver?.vehicleId ?: 0).apply()
        }
    }

    suspend fun logout() {
        // A failing remote logout is ignored, and the local preferences are cleared anyway.
        runCatching { api.logout() }
        storage.prefs().edit().clear().apply()
    }
}
