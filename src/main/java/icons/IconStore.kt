package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The built "Filled.Visibility" icon, kept once built. */
object IconStore {
    @JvmField var visibility: ImageVector? = null
}
