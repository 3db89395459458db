/*
 * Drives the fuel screen through the full app UI on a 400 by 2000 dp screen. Before each test the
 * fake camera is reset, the app logs in, and the fuel screen is opened from home. Tests then act
 * with clicks, typed fields and pictures handed to the camera on the running activity. Results are
 * checked on screen and in the last fuel load the fake server recorded.
 */
package app.common

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import device.Camera
import device.ShadowLocationServices
import lat.elsistema.driver.AppUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The fuel screen, opened from Carlos's home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class], qualifiers = "w400dp-h2000dp")
class FuelScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var app: AppUi

    @Before fun openFuel() {
        // Resets the fake camera before the UI starts, so each test begins from the same camera
        // state.
        Camera.reset()
        app = AppUi(compose)
        app.login()
        app.waitFor("Visita Super 24")
        compose.onNodeWithText("Cargar combustible").performScrollTo().performClick()
        // The assigned vehicle's label appearing is the sign that the fuel screen has loaded.
        app.waitFor("P-123ABC · Camión Isuzu")
    }

    @After fun stop() = app.close()

    /**
     * Scrolls the node into view before clicking, because the form can run past the visible area.
     */
    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    /** Fields in order: odometer, gallons, price per gallon, station. */
    private fun type(field: Int, text: String) = compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)

    /**
     * Hands these bytes to the fake camera as the picture the activity gets back.
     */
    private fun picture(content: ByteArray) = app.scenario.onActivity { Camera.takePicture(it, content) }

    @Test fun vehiclesShowWithTheAssignedOneChosen() {
        compose.onNodeWithText("P-123ABC · Camión Isuzu").assertIsSelected()
        compose.onNodeWithText("P-789GHI · Pickup Toyota").assertIsNotSelected()
        click("P-789GHI · Pickup Toyota")
        compose.onNodeWithText("P-789GHI · Pickup Toyota").assertIsSelected()
        compose.onNodeWithText("P-123ABC · Camión Isuzu").assertIsNotSelected()
    }

    @Test fun scanningAReceiptFillsTheFormAndAnUnreadableOneKeepsIt() {
        click("Escanear")
        // The scanner reads 12.5 gallons at 32.40 a gallon. The screen shows the price as 32.4 and
        // the total as Q 405.00, since 12.5 × 32.4 = 405.
        picture("galones: 12.5\nprecio: 32.40\nestacion: Puma Zona 10\n".toByteArray())
        app.waitFor("Puma Zona 10")
        listOf("12.5", "32.4", "Q 405.00").forEach { compose.onNodeWithText(it).assertExists() }
        type(0, "15000")
        click("Escanear")
        // Different bytes make the scan return no data. The odometer typed in between and the
        // earlier scanned values must all stay in the form.
        picture(byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70))
        app.waitFor("La IA no devolvió datos.")
        listOf("15000", "12.5", "Puma Zona 10").forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test fun savingSendsTheLoadWithTheChosenVehicleShowsTheTotalAndGoesHome() {
        click("P-789GHI · Pickup Toyota")
        click("Tomar foto del odómetro")
        // A 4096-byte picture; the server records this size as photoSize.
        picture(ByteArray(4096) { it.toByte() })
        app.waitFor("Foto del odómetro \u2713")
        type(0, "15000")
        type(1, "10")
        type(2, "30.5")
        // With auto-advance off, the clock is stepped one frame at a time inside waitUntil. That
        // way the confirmation text can be seen before the screen goes home.
        compose.mainClock.autoAdvance = false
        click("Guardar")
        compose.waitUntil(10_000) {
            compose.mainClock.advanceTimeByFrame()
            // 10 gallons at 30.5 a gallon gives Q 305.00.
            app.shows("Carga registrada: Q 305.00")
        }
        compose.mainClock.autoAdvance = true
        app.waitFor("Visita Super 24")
        val load = app.backend.server.lastFuelLoad()
        // vehicleId 3 is the vehicle picked by tapping, not the assigned one. The amount 305.0 is
        // 10 × 30.5.
        assertEquals(listOf(3, 15000, 10.0, 30.5, 305.0, 4096L),
            listOf(load["vehicleId"], load["odometer"], load["quantity"], load["unitPrice"], load["amount"], load["photoSize"]))
    }

    @Test fun savingWithAValueOrThePhotoMissingIsRefusedOnScreen() {
        type(0, "15000")
        type(1, "10")
        type(2, "30.5")
        click("Guardar")
        // All three values are filled but no photo was taken, so the photo message comes first.
        app.waitFor("Toma una foto del odómetro.")
        click("Tomar foto del odómetro")
        picture(ByteArray(16))
        app.waitFor("Foto del odómetro \u2713")
        // The photo is now present, so clearing the gallons field (index 1) brings up the
        // missing-gallons message instead.
        compose.onAllNodes(hasSetTextAction())[1].performTextClearance()
        click("Guardar")
        app.waitFor("Ingresa los galones.")
        // Neither refused save reached the server.
        assertNull(app.backend.server.lastFuelLoad())
    }
}
