/*
 * Material3 Icon is wrapped for Java callers, which pass the tint as a packed Color long plus a
 * defaults bitmask.
 */
package app.scan.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Calls material3 `Icon` for Java callers, which pass the tint as a packed Color long. */
object IconHelper {
    /**
     * Bit 4 of defaults replaces modifier with the empty Modifier, and bit 8 uses
     * LocalContentColor instead of the tint. Without bit 4, modifier must be non-null, since !!
     * throws otherwise.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // The composable lambda is cast to its (Composer, Int) form and run with the caller's
        // composer, so the icon joins the caller's composition.
        val content: @Composable () -> Unit = {
            Icon(icon, contentDescription, if (defaults and 4 != 0) Modifier else modifier!!,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
