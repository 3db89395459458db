package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** `Color` and `SolidColor` take the colour as a value class, so Java passes the packed long through here. */
object Colors {
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    @JvmStatic fun SolidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

    /** `Color.copy(alpha = alpha)`. */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
