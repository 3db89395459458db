/*
 * Drives the stop screen through the launched activity. Each test logs in, opens the first route
 * and then its first stop, and acts on the card. It then checks either the intents Robolectric
 * recorded or what the in-memory server kept for stop 101. Setup waits for each screen's text
 * before clicking on, so every test begins on a loaded stop screen. Each test gets its own server,
 * seeded again at start, so one test's check-in never shows in another.
 */
package app.ui.components

import android.Manifest
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import device.Camera
import device.DeviceLocation
import device.ShadowLocationServices
import lat.elsistema.driver.AppUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.app

/** Carlos's first stop (101, "Tienda La Esperanza"), opened from route 10. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class], qualifiers = "w400dp-h1400dp")
class StopScreenTest {
    /**
     * The empty rule launches no activity of its own: AppUi launches MainActivity through
     * ActivityScenario, and this rule finds its Compose content.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var app: AppUi

    @Before fun openStop() {
        // Camera is reset before the activity launches, so each test starts from the same Camera
        // state.
        Camera.reset()
        // Location permission is granted before AppUi launches the activity, so the screens start
        // with it already in place.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app = AppUi(compose)
        app.login()
        app.waitFor("Ruta Zona 1")
        compose.onNodeWithText("Ruta Zona 1").performClick()
        app.waitFor("Tienda La Esperanza")
        compose.onNodeWithText("Tienda La Esperanza").performClick()
        // The delivered button shows the stop screen has loaded; clicks made earlier would land on
        // the route list.
        app.waitFor("Marcar como entregado")
    }

    @After fun stop() = app.close()

    /**
     * Scrolling first lets the click reach a node that sits below the visible part of the card.
     */
    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    /**
     * Fields are picked by their index among nodes with a set-text action. In these tests, 0 takes
     * the receiver's name and 1 the note, which is sent as notes on delivery and as the reason on
     * failure.
     */
    private fun type(field: Int, text: String) =
        compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)

    /**
     * nextStartedActivity returns the oldest recorded intent and removes it from Robolectric's
     * queue, so each call pairs with the click just before it.
     */
    private fun started(): Intent = shadowOf(app()).nextStartedActivity

    @Test fun cardShowsTheStopAndItsActionsStartTheirIntents() {
        listOf("Tienda La Esperanza", "5a Avenida 12-45, Zona 1", "Total: Q 450.50").forEach { compose.onNodeWithText(it).assertExists() }
        click("Llamar")
        // Action and data are compared as one pair, so a failure shows both.
        started().let { assertEquals(Intent.ACTION_DIAL to "tel:2251-3344", it.action to it.dataString) }
        click("Mapas")
        // The map link carries the stop's coordinates twice: once as the geo point and once as the
        // query.
        started().let { assertEquals(Intent.ACTION_VIEW to "geo:14.6349,-90.5133?q=14.6349,-90.5133", it.action to it.dataString) }
        click("Navegar con Waze")
        started().let { assertEquals(Intent.ACTION_VIEW to "https://waze.com/ul?ll=14.6349,-90.5133&navigate=yes", it.action to it.dataString) }
    }

    @Test fun deliveredWithPhotoRegistersItAndReturnsToTheRoute() {
        // The fix is slightly off the stop's own coordinates (14.6349, -90.5133 in the map link).
        // The check-in's expected 14.6350, -90.5134 therefore shows the position came from the
        // device, not from the stop.
        DeviceLocation.push(DeviceLocation.fix(14.6350, -90.5134, 5f, System.currentTimeMillis()))
        type(0, "María Gómez")
        type(1, "Dejado en recepción")
        click("Tomar foto de evidencia")
        // The photo is 2048 bytes counting 0 to 255 over and over. The server keeps only the byte
        // count of the photo part, so that count is what gets checked.
        val photo = ByteArray(2048) { it.toByte() }
        app.scenario.onActivity { Camera.takePicture(it, photo) }
        // Waiting for the capture label before submitting makes sure the photo is attached to this
        // delivery.
        app.waitFor("Foto capturada \u2713")
        click("Marcar como entregado")
        // The counter rises from 1 to 2 of 4, which shows the delivery was counted and the route
        // screen is back.
        app.waitFor("Entregadas 2 de 4")
        val checkin = app.backend.server.checkin(101)
        assertEquals(listOf("delivered", "María Gómez", "Dejado en recepción", 14.6350, -90.5134),
            listOf(checkin["status"], checkin["receiverName"], checkin["notes"], checkin["latitude"], checkin["longitude"]))
        assertEquals(photo.size.toLong(), app.backend.server.photoSize(101))
    }

    @Test fun notDeliveredRegistersItAsFailedWithItsReason() {
        type(1, "Cliente ausente")
        click("No se pudo entregar")
        // The counter stays at 1 of 4, so a failed stop is expected not to count as delivered.
        app.waitFor("Entregadas 1 de 4")
        val checkin = app.backend.server.checkin(101)
        assertEquals(listOf("failed", "Cliente ausente"), listOf(checkin["status"], checkin["reason"]))
    }

    @Test fun serverErrorShowsTheErrorAndKeepsTheScreen() {
        // Stopping the server closes its port, so the submit fails to connect.
        app.backend.stop()
        click("Marcar como entregado")
        // The wait ends once any text contains the server's loopback host, which the shown error
        // is expected to name.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("127.0.0.1", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Marcar como entregado").assertExists()
        // No counter text is on screen, so the route screen never came back.
        assertEquals(0, compose.onAllNodesWithText("Entregadas", substring = true).fetchSemanticsNodes().size)
    }
}
