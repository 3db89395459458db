package app.fuel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.components.ComposeComponents
import lat.elsistema.driver.core.data.remote.dto.VisitDto

class VisitItemContent(
    val id: Int,
    val visits: Any
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    fun render(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The id picks the branch, and every id renders a visits list item.
        when (id) {
            else -> {
                // If the caller left the scope bits (0xe) at zero, the composer decides: 4 marks
                // the item scope changed and 2 marks it unchanged.
                var dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // Bits 0x70 describe the index and are checked against the caller's changed value,
                // not against dirty.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Skip when nothing relevant changed
                if ((dirty and 0x2db) == 146) {
                    // 146 is 2 + 16 + 128. A false getSkipping still draws the row even when its
                    // inputs match.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The index picks the item from the visits list, so it has to fall within that
                // list's size.
                ComposeComponents.VisitItem((visits as List<*>)[index] as VisitDto, composer, ((dirty and 0xe) shr 3) and 0xe)
            }
        }
    }

    /**
     * Each argument is cast without a check, so a non-Number index or flags value, or a wrong
     * scope or composer type, throws ClassCastException.
     */
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = when (id) {
        else -> { render(p0 as LazyItemScope, (p1 as Number).toInt(), p2 as Composer, (p3 as Number).toInt()); Unit }
    }
}
