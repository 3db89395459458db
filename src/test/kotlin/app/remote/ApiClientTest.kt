/*
 * Tests the API client against a fake backend. After login, each call is made and its result is
 * checked against what the server returns or recorded. Two more tests cover the failures for a
 * changed tenant and for no session at all.
 */
package app.remote

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.Backend
import testsupport.appComponent
import testsupport.authRepository
import testsupport.loginAs

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val backend = Backend()
    /**
     * Looked up from the app component on each use.
     */
    private val api get() = appComponent().driverRepositoryProvider.get() as ApiClient

    @After fun stop() = backend.stop()

    /**
     * Writes the text to a file in the app cache directory, ready for upload.
     */
    private fun file(name: String, text: String) =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(text) }

    @Test fun everyCallReachesTheServerWithTheSession() = runBlocking {
        loginAs()
        val summary = api.loadSummary().getOrThrow()
        assertEquals("P-123ABC", summary.plate)
        assertEquals(listOf(101, 102, 103, 104), api.loadRouteItems(10).getOrThrow().items.map { it.id }.sorted())
        assertEquals("Ruta Zona 1", summary.routes.first { it.id == 10 }.name)
        assertEquals(101, api.loadStop(101).getOrThrow().id)
        assertEquals("in_progress", api.startRoute(10).getOrThrow())
        api.checkin(101, "delivered", 14.6, -90.51, "ok", "Juan", null).getOrThrow()
        // The server recorded the check-in, including the receiver name sent with it.
        assertEquals("Juan", backend.server.checkin(101)["receiverName"])
        api.uploadPhoto(101, file("p.jpg", "photo")).getOrThrow()
        // The uploaded file holds the five characters of "photo", so 5 bytes arrive.
        assertEquals(5L, backend.server.photoSize(101))
        val scan = api.scanReceipt(file("r.txt", "galones: 10\nprecio: 32.5\nestacion: Puma")).getOrThrow()
        assertEquals(10.0, scan.gallons!!, 0.0)
        // 10 gallons at 32.5 a gallon is 325.0, which the save returns as the amount.
        assertEquals(325.0, api.saveFuelLoad(3, 1200, 10.0, 32.5, 325.0, "Puma", null, file("o.jpg", "odo")).getOrThrow()!!, 0.0)
    }

    @Test fun theTenantHeaderGoesWithEveryCall() = runBlocking {
        loginAs()
        // Overwrites the stored tenant after login, so it no longer matches the session and the
        // server refuses with its own message.
        authRepository().storage.prefs().edit().putString("tenant_id", "otra").commit()
        assertEquals("La empresa no corresponde a la sesión.", api.loadSummary().exceptionOrNull()!!.message)
    }

    @Test fun withoutASessionTheServerRefuses() = runBlocking {
        // With no login, the server rejects the call as an invalid session.
        assertTrue(api.loadRoutes().exceptionOrNull()!!.message!!.contains("Sesión no válida"))
    }
}
