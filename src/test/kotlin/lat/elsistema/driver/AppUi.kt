/*
 * Wraps one launched MainActivity and its server for UI tests, with login, wait, back and teardown
 * helpers that the screen tests share. A test creates one instance per run and must call close,
 * which ends the activity before stopping the server.
 */
package lat.elsistema.driver

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import testsupport.Backend

/** MainActivity started as Android starts it, against the backend stand-in. */
class AppUi(val compose: ComposeTestRule) {
    /**
     * Declared before the scenario because Kotlin initializes properties in order, so the server's
     * URL is saved to settings before the activity launches.
     */
    val backend = Backend()
    val scenario: ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

    fun login(user: String = "carlos", password: String = "1234") {
        // A blank value leaves its field untouched, which lets tests submit an empty form.
        if (user.isNotEmpty()) compose.onNodeWithText("Usuario").performTextInput(user)
        if (password.isNotEmpty()) compose.onNodeWithText("Contraseña").performTextInput(password)
        compose.onNodeWithText("Ingresar").performClick()
    }

    /**
     * Polls for up to 10 seconds and accepts visible text or a content description, so icon-only
     * elements can be awaited too.
     */
    fun waitFor(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() ||
            compose.onAllNodesWithContentDescription(text).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Checks once with no waiting; use it to assert something is gone after the UI settles.
     */
    fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    fun back() {
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // Waiting for idle lets the screen behind finish composing before the next check.
        compose.waitForIdle()
    }

    fun close() {
        scenario.close()
        backend.stop()
    }
}
