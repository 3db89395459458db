package app.util

import androidx.compose.ui.graphics.vector.ImageVector

/** The built "Filled.AutoAwesome" icon of the receipt-scan card, kept once built. */
object ComposeSupport {
    @JvmField var autoAwesomeIcon: ImageVector? = null
}
