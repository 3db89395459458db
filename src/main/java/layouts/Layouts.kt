/*
 * Wraps the foundation Column, Row, Box and Spacer composables in static entry points that take an
 * explicit Composer and a defaults bitmask. Each entry point resolves its arguments against the
 * mask and hands a composable lambda to compose, which invokes that lambda with the given Composer
 * so the layout is emitted into the caller's composition. Content lambdas receive the layout's
 * scope and the current Composer, with a changed value of 0.
 */
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The foundation layouts for Kotlin bodies that hold an explicit Composer and so can't call a composable
 * (Java calls `RowKt.Row`, `ColumnKt.Column`, `BoxKt.Box`, `SpacerKt.Spacer` directly). Same arguments as those.
 */
object Layouts {
    @JvmStatic
    fun Column(
        modifier: Modifier?, verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        content: Function3<ColumnScope, Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        // Bit 0 of defaults selects Modifier, bit 1 Arrangement.Top and bit 2 Alignment.Start. A
        // parameter whose bit is clear must be non-null, or its !! throws. For example, defaults =
        // 6 keeps the given modifier and uses the fallback arrangement and alignment.
        Column(
            if (defaults and 1 != 0) Modifier else modifier!!,
            if (defaults and 2 != 0) Arrangement.Top else verticalArrangement!!,
            if (defaults and 4 != 0) Alignment.Start else horizontalAlignment!!,
        ) { content.invoke(this, currentComposer, 0) }
    }

    @JvmStatic
    fun Row(
        modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?,
        content: Function3<RowScope, Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        Row(
            if (defaults and 1 != 0) Modifier else modifier!!,
            if (defaults and 2 != 0) Arrangement.Start else horizontalArrangement!!,
            if (defaults and 4 != 0) Alignment.Top else verticalAlignment!!,
        ) { content.invoke(this, currentComposer, 0) }
    }

    @JvmStatic
    fun Box(
        modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean,
        content: Function3<BoxScope, Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        // Uses the same mask as Column. With bit 2 set, propagateMinConstraints is false whatever
        // was passed, and because it is a plain Boolean it needs no null check.
        Box(
            if (defaults and 1 != 0) Modifier else modifier!!,
            if (defaults and 2 != 0) Alignment.TopStart else contentAlignment!!,
            if (defaults and 4 != 0) false else propagateMinConstraints,
        ) { content.invoke(this, currentComposer, 0) }
    }

    @JvmStatic
    fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = compose(composer) { Spacer(modifier) }

    /**
     * Casts the composable lambda to a function of (Composer, Int) and calls it with changed = 1;
     * every entry point above runs its body this way.
     */
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
