/*
 * Exercises login and navigation end to end on the launched activity, without granting location or
 * shadowing location services. Validation and server rejection are checked through the messages
 * they show. The later tests log in with the default credentials and move between screens using
 * system back and on-screen buttons.
 */
package lat.elsistema.driver

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class LoginFlowTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var app: AppUi

    @Before fun start() { app = AppUi(compose) }
    @After fun stop() = app.close()

    @Test fun blankFieldsAskForBoth() {
        // Both values are blank, so AppUi types nothing and the app must catch the empty form
        // itself.
        app.login("", "")
        app.waitFor("Ingresa tu usuario y contraseña.")
    }

    @Test fun wrongPasswordShowsTheServersMessage() {
        app.login("carlos", "0000")
        // The server answers a wrong password with 401 and this message, so the screen is expected
        // to show the server's text.
        app.waitFor("Usuario o contraseña incorrectos.")
    }

    @Test fun driverOpensHomeAndBackDoesNotReturnToLogin() {
        app.login()
        app.waitFor("Carlos Pérez")
        app.back()
        // After back from home, the login button must not be shown, so login is expected to be off
        // the back stack.
        assertFalse(app.shows("Ingresar"))
    }

    @Test fun routeStopFuelAndBackThenLogout() {
        app.login()
        app.waitFor("Ruta Zona 1")
        compose.onNodeWithText("Ruta Zona 1").performClick()
        app.waitFor("Tienda La Esperanza")
        compose.onNodeWithText("Tienda La Esperanza").performClick()
        app.waitFor("Marcar como entregado")
        app.back()
        app.waitFor("Ordenar por cercanía")
        // The route screen's back arrow is found by its content description.
        compose.onNodeWithContentDescription("Volver").performClick()
        app.waitFor("Carlos Pérez")
        // The fuel button lies below the visible home content, so the scrollable container is
        // scrolled to it first.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Cargar combustible"))
        compose.onNodeWithText("Cargar combustible").performClick()
        app.waitFor("Tomar foto del odómetro")
        app.back()
        // Home is scrolled back up to the driver's name, where the logout button is found by its
        // description.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Carlos Pérez"))
        compose.onNodeWithContentDescription("Salir").performClick()
        app.waitFor("Ingresar")
    }
}
