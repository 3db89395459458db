package cachedicons

import androidx.compose.ui.graphics.vector.ImageVector

/** The built "Filled.VisibilityOff" icon, kept once built. */
object IconCache {
    @JvmField var visibilityOff: ImageVector? = null
}
