package app.session

import android.content.Context
import android.content.SharedPreferences

/** Sesión del driver (token, tenant, nombre, vehículo) guardada en el dispositivo. */
class SessionStorage(private val context: Context) {
    /**
     * Each call reopens the "session" file. MODE_PRIVATE limits access to this app.
     */
    fun prefs(): SharedPreferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
}
