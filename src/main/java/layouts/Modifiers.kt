/*
 * Converts plain Float and Long arguments into dp and Color values, then applies the matching
 * foundation modifier or builds the matching shape, arrangement, padding set or stroke. Every
 * Float becomes dp through .dp, and every Long colour is reused bit for bit as a Color's packed
 * ULong value. The masked padding swaps each side whose bit is set for 0.dp, so defaults = 5
 * zeroes start and end. The masked clickable forces enabled to true on bit 2 and role to null on
 * bit 4, and always passes a null click label.
 */
package layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** The foundation modifiers, shapes and spacings that take dp or colour values (mangled for Java). */
object Modifiers {
    /**
     * padding(m, 8f) insets all four sides by 8.dp.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    /**
     * The horizontal value applies to start and end, the vertical value to top and bottom.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** `padding(start, top, end, bottom)` with its defaults mask (bit 0 start ... bit 3 bottom). */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    /**
     * The Long must already be in the packed Color form rather than a 32-bit ARGB int, because
     * toULong keeps its bits unchanged.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long) = modifier.background(Color(color.toULong()))
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape) = modifier.border(width.dp, brush, shape)

    /** `clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)` with its defaults mask (the boxed Role typed Any? to keep the JVM name). */
    @JvmStatic fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Any?, onClick: () -> Unit, defaults: Int,
    ) = modifier.clickable(interactionSource, indication, if (defaults and 4 != 0) true else enabled, null,
        if (defaults and 16 != 0) null else role as Role?, onClick)

    /**
     * One radius applies to all four corners; for example, 12f gives 12.dp rounding.
     */
    @JvmStatic fun RoundedCornerShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    /**
     * The result is HorizontalOrVertical, so the same spacing works for both Row and Column.
     */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun BorderStroke(width: Float, brush: Brush) = BorderStroke(width.dp, brush)
}
