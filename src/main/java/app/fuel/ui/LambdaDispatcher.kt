package app.fuel.ui

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.ui.components.ComposeComponents
import lat.elsistema.driver.core.data.remote.dto.VisitDto

class LambdaDispatcher(
    val id: Int,
    val payload: Any
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    fun render(itemScope: q.b_2, index: Int, content: c0.n_2, changed: Int) {
        // The id picks the branch, and any id other than 0, 1 or 2 renders a list item, so the
        // payload type has to match the id.
        when (id) {
            0 -> {
                var dirty = changed
                // The low three bits describe itemScope; they are filled in only when the caller
                // left them as zero.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((content as c0.r_2).g(itemScope)) 4 else 2
                }
                // Skip when nothing relevant changed
                if ((dirty and 0x28b) == 130) {
                    val composer = content as c0.r_2
                    if (composer.B()) {
                        composer.P()
                        return
                    }
                }
                (payload as (q.b_2, c0.n_2, Int) -> Any?).invoke(itemScope, content, dirty and 0xe)
            }
            else -> {
                var dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((content as c0.r_2).g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // Bits 0x70 describe the index and are checked against the caller's changed value,
                // not against dirty.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if ((content as c0.r_2).e(index)) 32 else 16
                }
                // Skip when nothing relevant changed
                if ((dirty and 0x2db) == 146) {
                    val composer = content as c0.r_2
                    if (composer.B()) {
                        composer.P()
                        return
                    }
                }
                // The index picks the item from the payload list, so it has to fall within that
                // list's size.
                ComposeComponents.VisitItem((payload as List<*>)[index] as VisitDto, content, ((dirty and 0xe) shr 3) and 0xe)
            }
        }
    }

    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = when (id) {
        0 -> { render(p0 as q.b_2, (p1 as Number).toInt(), p2 as c0.n_2, (p3 as Number).toInt()); Unit }
        1 -> {
            val fontFamily = p0 as u1.f_2
            val fontWeight = p1 as u1.m_2
            val fontStyle = (p2 as u1.k_2).a
            val fontSynthesis = (p3 as u1.l_2).a
            val intrinsics = payload as x1.c_2
            val result = (intrinsics.e as u1.g_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
            // Only a result that is not a u1.w_2 gets a tracker, and the new tracker is chained
            // onto the previous intrinsics.j.
            if (result !is u1.w_2) {
                // Track the resolved result so later changes can be detected
                val tracker = x1.n_2(result, intrinsics.j)
                intrinsics.j = tracker
                tracker.o as Typeface
            } else {
                result.l as Typeface
            }
        }
        2 -> {
            val driver = p1 as SQLiteCursorDriver
            val editTable = p2 as String?
            val query = p3 as SQLiteQuery?
            (payload as m3.g_2).a(androidx.room.a0_2(query!!))
            SQLiteCursor(driver, editTable, query)
        }
        else -> { render(p0 as q.b_2, (p1 as Number).toInt(), p2 as c0.n_2, (p3 as Number).toInt()); Unit }
    }
}
