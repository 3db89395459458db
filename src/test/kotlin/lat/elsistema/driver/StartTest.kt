/*
 * Launches the app on its first screen, checks that the login form is there and saves a PNG of the
 * whole window. NATIVE graphics mode makes Robolectric draw real pixels, so view.draw fills the
 * bitmap.
 */
package lat.elsistema.driver

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: the backend stand-in, then MainActivity; leaves target/screens/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun startShowsLogin() {
        val app = AppUi(compose)
        try {
            listOf("Usuario", "Contraseña", "Ingresar").forEach { compose.onNodeWithText(it).assertExists() }
            app.scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The bitmap takes the decor view's laid-out size, so the picture covers the whole
                // window.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // The path is relative to the working directory, and mkdirs creates the folders
                // when they are missing.
                val file = File("target/screens/start.png").apply { parentFile.mkdirs() }
                // PNG is lossless, so compress ignores the quality value of 100.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Pantalla de inicio: ${file.absolutePath}")
            }
        } finally {
            // finally stops the activity and the server even when an assertion fails.
            app.close()
        }
    }
}
