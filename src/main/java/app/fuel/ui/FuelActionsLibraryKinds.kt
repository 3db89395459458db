// Library kinds of app.fuel.ui.FuelActions, moved here unchanged out of FuelActions.kt:
// copies of foundation/ui/OkHttp internals that nothing in the program constructs. Outside the build.
package app.fuel.ui

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import c0.o3_2
import i1.n0_2
import i1.q0_2
import i1.r0_2
import java.io.File
import java.security.cert.X509Certificate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lat.elsistema.driver.ui.fuel.FuelViewModel

/**
 * The three untyped values are cast according to kind in every method, so one argument can mean
 * different things for different kinds. A kind paired with arguments of the wrong types fails with
 * ClassCastException.
 */
class FuelActions(
    val state: Any,
    val captured: Any,
    val extra: Any,
    val kind: Int
) : () -> Any? {
    /**
     * Kind 5: when b is set, the result of n is used, falling back to captured if n returns null.
     * When b is null, captured is used as is. Either list is then cast element by element to
     * X509Certificate. Every other kind needs b to be non-null, since !! throws otherwise, and
     * returns n's result without casting it.
     */
    fun resolveList(): List<*> {
        return when (kind) {
            5 -> {
                val cleaner = (state as z7.f_2).b
                val certificates = if (cleaner != null) {
                    cleaner.n(extra as String, captured as List<*>) ?: captured as List<*>
                } else {
                    captured as List<*>
                }
                certificates.map { it as X509Certificate }
            }
            else -> {
                val cleaner = (state as z7.f_2).b!!
                val certificates = (captured as z7.q_2).a()
                cleaner.n((extra as z7.a_2).i.d, certificates)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun runAction() {
        when (kind) {
            2 -> {
                // Kind 2 brackets its work between x(e_2.o) and x(e_2.p).
                val passDelegate = state as i1.k0_2
                val layoutDelegate: n0_2 = passDelegate.G
                // Reset to 0 before the children are visited.
                layoutDelegate.j = 0
                val children = layoutDelegate.a.t()
                val childCount = children.n
                // do/while runs its body at least once, so the count check keeps an empty child
                // array from being read at index 0.
                if (childCount > 0) {
                    val content = children.l
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).H.p!!
                        // Copies each child's s into r and marks s with Int.MAX_VALUE. A child
                        // whose s still holds Int.MAX_VALUE after the captured call below is the
                        // one that gets d0. A child whose t is 2 moves to 3.
                        child.r = child.s
                        child.s = Int.MAX_VALUE
                        if (child.t == 2) {
                            child.t = 3
                        }
                    } while (++index < childCount)
                }
                passDelegate.x(i1.e_2.o)
                val lookahead: q0_2? = passDelegate.B().S
                if (lookahead != null) {
                    // Copies the lookahead's r flag onto every child lookahead that exists.
                    // Children whose G0 is null are skipped.
                    val placingForAlignment = lookahead.r
                    val list = (extra as n0_2).a.m()
                    val size = list.size
                    for (position in 0 until size) {
                        val childLookahead: q0_2? = (list[position] as androidx.compose.ui.node.a_2).G.c.G0()
                        if (childLookahead != null) {
                            childLookahead.r = placingForAlignment
                        }
                    }
                }
                (captured as r0_2).o0().e()
                // S is read again after the captured call, so the flags are cleared to false only
                // if a lookahead still exists.
                if (passDelegate.B().S != null) {
                    val list = (extra as n0_2).a.m()
                    val size = list.size
                    for (position in 0 until size) {
                        val childLookahead: q0_2? = (list[position] as androidx.compose.ui.node.a_2).G.c.G0()
                        if (childLookahead != null) {
                            childLookahead.r = false
                        }
                    }
                }
                val placedChildren = passDelegate.G.a.t()
                val placedCount = placedChildren.n
                if (placedCount > 0) {
                    val content = placedChildren.l
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).H.p!!
                        // Children that were not placed again get detached
                        if (child.r != child.s && child.s == Int.MAX_VALUE) {
                            child.d0()
                        }
                    } while (++index < placedCount)
                }
                passDelegate.x(i1.e_2.p)
            }
            // Kind 3 removes the listener from the view first, then removes extra from the
            // collection that y0 returns for that view.
            3 -> {
                (state as View).removeOnAttachStateChangeListener(captured as View.OnAttachStateChangeListener)
                r4.a_2.y0(state).a.remove(extra as c.b_2)
            }
        }
    }


    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val content = (state as o3_2).value as q.h_2
                val listState = captured as q.i0_2
                val keyIndexMap = r.n0_2(listState.c.e.value as x6.d_2, content)
                q.o_2(listState, content, extra as q.c_2, keyIndexMap)
            }
            // Kind 1 returns null when F0 finds no rectangle.
            1 -> {
                val node = state as s.m_2
                val rect = s.m_2.F0(node, captured as g1.s_2, extra as () -> t0.d_2?)
                if (rect != null) {
                    val coordinates = node.A as n.s_2
                    // Throws when a(H, 0L) holds for the coordinates, so no offset is computed in
                    // that case.
                    if (b2.k_2.a(coordinates.H, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The rectangle is shifted by the negated d and e parts of this offset.
                    val offset = coordinates.I0(coordinates.H, rect)
                    rect.g(s6.h_2.c(-t0.c_2.d(offset), -t0.c_2.e(offset)))
                } else {
                    null
                }
            }
        }
    }
}
