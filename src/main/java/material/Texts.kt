/*
 * Forwards a material3 Text call whose arguments arrive as raw Longs, Ints and boxed objects,
 * rebuilding Color, TextUnit, FontStyle, TextAlign and TextOverflow values before the call. A
 * defaults mask chooses, per parameter, a fixed fallback instead of the passed value. compose runs
 * the body with the caller's Composer and changed = 1, and TextFields uses it too.
 */
package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Hands the Java callers' material3 `Text` calls (value-class parameters, so mangled) on to material3.
 * `fontStyle` and `textAlign` are boxed value classes, typed Any? so that the JVM name stays callable.
 */
object Texts {
    /**
     * fontSize, letterSpacing and lineHeight each arrive as a packed Long read by textUnit. A high
     * word of 1 yields sp, any other value yields em, and the low word holds the float bits, so
     * (1L shl 32) or 0x41800000 becomes 16.sp.
     */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = compose(composer) {
        // Bit n of defaults covers parameter n, with text at bit 0 and never defaulted; for
        // example, 0x2000 makes maxLines Int.MAX_VALUE. For overflow, a set 0x800 bit or the value
        // 1 gives Clip, 2 gives Ellipsis and any other Int gives Visible.
        Text(
            text,
            if (defaults and 2 != 0) Modifier else modifier!!,
            if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
            if (defaults and 8 != 0) TextUnit.Unspecified else textUnit(fontSize),
            if (defaults and 0x10 != 0) null else fontStyle as FontStyle?,
            if (defaults and 0x20 != 0) null else fontWeight,
            if (defaults and 0x40 != 0) null else fontFamily,
            if (defaults and 0x80 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
            if (defaults and 0x100 != 0) null else textDecoration,
            if (defaults and 0x200 != 0) null else textAlign as TextAlign?,
            if (defaults and 0x400 != 0) TextUnit.Unspecified else textUnit(lineHeight),
            if (defaults and 0x800 != 0 || overflow == 1) TextOverflow.Clip else if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Visible,
            if (defaults and 0x1000 != 0) true else softWrap,
            if (defaults and 0x2000 != 0) Int.MAX_VALUE else maxLines,
            if (defaults and 0x4000 != 0) 1 else minLines,
            if (defaults and 0x8000 != 0) null else onTextLayout,
            if (defaults and 0x10000 != 0) androidx.compose.material3.LocalTextStyle.current else style!!,
        )
    }

    /** A packed TextUnit (unit type in the high word, float bits in the low word). */
    private fun textUnit(packed: Long) =
        TextUnit(Float.fromBits(packed.toInt()), if (packed ushr 32 == 1L) TextUnitType.Sp else TextUnitType.Em)

    /**
     * This is internal so TextFields can reuse it; the lambda is cast to (Composer, Int) and run
     * with changed = 1.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
