/*
 * Builds a material3 light colour scheme from AppColors and lets callers that hold a Composer and
 * a change mask run content inside MaterialTheme with it. The scheme is made once and shared by
 * every call.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The app theme: material3 `MaterialTheme` with the app's colours. */
object AppTheme {
    /**
     * AppColors keeps each colour as its packed bits in a Long, so toULong turns them back into
     * the value Color wraps and the scheme gets exactly those colours.
     */
    private val colors = lightColorScheme(
        primary = Color(AppColors.primary.toULong()),
        onPrimary = Color(AppColors.onPrimary.toULong()),
        background = Color(AppColors.background.toULong()),
        onBackground = Color(AppColors.textPrimary.toULong()),
        surface = Color(AppColors.card.toULong()),
        onSurface = Color(AppColors.textPrimary.toULong()),
        onSurfaceVariant = Color(AppColors.textSecondary.toULong()),
        outline = Color(AppColors.outline.toULong()),
        error = Color(AppColors.error.toULong()),
    )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun apply(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        // The content comes in its Composer-taking form and is cast back to a composable so
        // MaterialTheme can host it. The wrapper is then run with the caller's composer and mask.
        val themed: @Composable () -> Unit = { MaterialTheme(colorScheme = colors, content = content as @Composable () -> Unit) }
        (themed as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
