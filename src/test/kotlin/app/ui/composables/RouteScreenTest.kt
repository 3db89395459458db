/*
 * Checks the route screen reached through the launched activity after login: stop order and
 * markers, starting the route, and sorting by proximity with and without a device fix. Order is
 * read from where each client's name is laid out on screen, not from any list in code. The start
 * test reads the route status back through the app's own ApiClient, so it checks what the server
 * now holds.
 */
package app.ui.composables

import android.Manifest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.remote.ApiClient
import device.DeviceLocation
import device.ShadowLocationServices
import kotlinx.coroutines.runBlocking
import lat.elsistema.driver.AppUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.app
import testsupport.appComponent

/** Carlos's route 10 "Ruta Zona 1", opened from home. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class], qualifiers = "w400dp-h1000dp")
class RouteScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var app: AppUi
    /**
     * Clients listed in the seeded stop sequence; this is the order expected before any sort.
     */
    private val clients = listOf("Tienda La Esperanza", "Farmacia San José", "Librería Central", "Comercial El Carmen")

    @Before fun openRoute() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app = AppUi(compose)
        app.login()
        app.waitFor("Ruta Zona 1")
        compose.onNodeWithText("Ruta Zona 1").performClick()
        app.waitFor(clients[0])
    }

    @After fun stop() = app.close()

    /**
     * Sorts the names by vertical position on screen. fetchSemanticsNode fails when a name has no
     * node, so all four must be composed for the order to be read.
     */
    private fun shownOrder() = clients.sortedBy { compose.onNodeWithText(it).fetchSemanticsNode().positionInRoot.y }

    @Test fun stopsInSequenceWithDeliveredMarkedDone() {
        assertEquals(clients, shownOrder())
        listOf("5a Avenida 12-45, Zona 1", "Factura F-1001", "Factura F-1004").forEach { compose.onNodeWithText(it).assertExists() }
        // Sequence numbers 1, 2 and 4 appear but 3 does not. The delivered third stop is expected
        // to show as done instead of its number.
        listOf("1", "2", "4").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("3").assertDoesNotExist()
        compose.onNodeWithText("Entregadas 1 de 4").assertExists()
    }

    @Test fun startPutsTheRouteInProgress() {
        compose.onNodeWithText("Iniciar ruta").performClick()
        app.waitFor("Estado: En curso")
        assertFalse(app.shows("Iniciar ruta"))
        // runBlocking waits for the suspend call, and getOrThrow fails the test on an error
        // result.
        val routes = runBlocking { (appComponent().driverRepositoryProvider.get() as ApiClient).loadRoutes() }.getOrThrow()
        assertEquals("in_progress", routes.first { it.id == 10 }.status)
    }

    @Test fun sortWithAFixPutsTheNearestFirst() {
        DeviceLocation.push(DeviceLocation.fix(14.6420, -90.5150, 5f, System.currentTimeMillis()))
        compose.onNodeWithText("Ordenar por cercanía").performClick()
        // Sorting finishes asynchronously, so the test waits until the first place changes before
        // comparing the full order.
        compose.waitUntil(10_000) { shownOrder()[0] == "Comercial El Carmen" }
        // From this fix the fourth stop comes first, then the second, the first and the third.
        assertEquals(listOf("Comercial El Carmen", "Farmacia San José", "Tienda La Esperanza", "Librería Central"), shownOrder())
    }

    @Test fun sortWithoutAFixKeepsTheOrder() {
        // Permission was already granted in setup, so this tests a missing fix rather than a
        // missing permission.
        DeviceLocation.noFix()
        compose.onNodeWithText("Ordenar por cercanía").performClick()
        app.waitFor("Activa la ubicación para ordenar por cercanía.")
        assertEquals(clients, shownOrder())
    }
}
