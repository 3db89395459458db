// Library kinds of app.ui.fuel.FuelScreenLambda, moved here unchanged out of FuelScreenLambda.kt:
// copies of foundation/material3/ui/navigation internals that nothing in the program constructs. Outside the build.
package app.ui.fuel

import android.content.Context
import c0.o3_2
import app.ui.components.ComposeComponents
import app.fuel.FuelUiState
import lat.elsistema.driver.core.data.remote.dto.StopDto
import lat.elsistema.driver.ui.fuel.FuelViewModel
import stops.DeliveryLabels
import stops.NavigationAction
import theme.AppColors

/**
 * Several composable bodies and callbacks in one class; [kind] selects the one that runs.
 */
class FuelScreenLambda(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
    @JvmField val context: Any?
) : s6.i_2(2), r6.e_2 {

    /**
     * Entry point for the composable bodies; the bit check on changed skips work only when the
     * composer reports it can skip, so each branch must keep its early return before reading
     * payload or context.
     */
    fun invoke(composer: c0.n_2, changed: Int) {
        // These are read for every kind before dispatch, including kinds that return early.
        // rowScope goes to kind 6's content, and modifier is the base for kinds 6 and 10.
        val rowScope = p.g0_2.a
        val columnAlignment = o0.a_2.q
        val rowAlignment = o0.a_2.n
        val modifier = o0.l_2.b
        // Kinds 2 and 4 to 12 are handled here, and any other kind returns without doing anything.
        // Kinds 0, 1 and 3 belong to n.
        when (kind) {
            2 -> {
                var present = true
                // Bits 0xb equal to 2 mean no parameter is marked changed; combined with
                // composerImpl.B() the whole group is skipped and P() keeps its slots in place.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as c0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Each kind fixes the types of payload and context. A mismatched pair throws
                // ClassCastException here, after the skip check has passed.
                val itemContent = payload as r.p_2
                val itemProvider = itemContent.b.c() as q.m_2
                val itemInfo = context as r.o_2
                var index = itemInfo.c
                val provider = itemProvider as q.o_2
                val itemCount = provider.c()
                // For example, a cached index of 5 with an itemCount of 3 goes straight to the key
                // lookup; the || keeps provider.d(index) from being called with an out-of-range
                // index.
                val key = itemInfo.a
                // The cached index is stale when the item moved; look it up again by key
                if (index >= itemCount || provider.d(index) != key) {
                    // A lookup by key returns -1 when the item is gone; the cached index is only
                    // overwritten on a hit, so a miss leaves the old value for a later retry.
                    index = provider.d.b(key)
                    if (index != -1) {
                        itemInfo.c = index
                    }
                }
                // A miss makes present false for this pass, even though itemInfo.c keeps its
                // previous index.
                if (index == -1) {
                    present = false
                }
                val composerImpl = composer as c0.r_2
                // The group is keyed on presence so that switching between present and absent
                // replaces the group instead of reusing slots laid out for the other shape.
                composerImpl.W(present)
                val groupChanged = composerImpl.h(present)
                if (present) {
                    // The index passed here is the resolved one and never -1, since this branch
                    // runs only when present.
                    s3.c0_2.f(provider, itemContent.a, index, itemInfo.a, composerImpl, 0)
                } else {
                    // When the item is absent nothing is emitted; q() with the changed flag clears
                    // what the group held before.
                    composerImpl.q(groupChanged)
                }
                // Both branches reach this call, so W() and w() always come in pairs.
                composerImpl.w()
                // Runs after the group is closed, keyed on the item key, so its effect follows the
                // item rather than its position.
                c0.t_2.b(key, i.v_2(12, itemInfo), composerImpl)
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as c0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val itemScope = payload as r.l0_2
                val localValue = t3.j0_2.j0(composer)
                // The local value is written into the item scope before the content runs, so the
                // content reads the current value on this pass.
                itemScope.b.value = localValue
                (context as r6.f_2).m(itemScope, composer, 8)
                return
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as c0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // A null content means no custom slot was given; each branch opens its own group
                // key so the two shapes never share slots.
                val content = payload as r6.e_2?
                if (content == null) {
                    val composerImpl = composer as c0.r_2
                    // Each branch ends its own U() with t(false), so the pairing is the same
                    // whichever branch runs.
                    composerImpl.U(1275643845)
                    // context is only read on this branch, so it may hold anything when a content
                    // is given.
                    u.e_2.b(context as o0.o_2, composerImpl, 0)
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as c0.r_2
                    composerImpl.U(1275643915)
                    content.n(composerImpl, 0)
                    composerImpl.t(false)
                }
                return
            }
            6 -> {
                // This branch and the next test bits 3 rather than 0xb, so only the lowest
                // parameter's bits decide skipping.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as c0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // payload must be a p.x here. It is cast only after the skip check, so a skipped
                // pass never touches it.
                val rowModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.b_2.a(modifier, a0.b_2.c, a0.b_2.d),
                    payload as p.x
                )
                val arrangement = p.h_2.d
                val verticalAlignment = o0.a_2.o
                val content = context as r6.f_2
                val composerImpl = composer as c0.r_2
                composerImpl.U(693286680)
                // The measure policy is taken inside the U(693286680) group, before the node is
                // emitted.
                val measurePolicy = p.e0_2.a(arrangement, verticalAlignment, composerImpl)
                composerImpl.U(-1323940314)
                // Captured before X() and compared with K() further down to decide whether the key
                // hash is written again.
                val compoundKey = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = i1.i_2.b
                val nodeContent = androidx.compose.ui.layout.a_2.i(rowModifier)
                // A layout node can only be emitted when the applier is of the expected type; any
                // other applier ends with an exception before any slot is touched.
                if (composerImpl.a !is c0.d_2) {
                    b7.z_2.s()
                    throw NullPointerException()
                }
                composerImpl.X()
                // O is true while inserting new content: the node is created from the constructor;
                // otherwise the existing node is reused via j0().
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                // Both setters run on every pass, for a new node and a reused one alike.
                r4.a_2.S0(composerImpl, measurePolicy, i1.i_2.e)
                r4.a_2.S0(composerImpl, localMap, i1.i_2.d)
                val setKeyHash = i1.i_2.f
                // The key hash is written on insertion or when the stored value differs, so a
                // reused node gets its key corrected without rewriting it every pass.
                if (composerImpl.O || composerImpl.K() != compoundKey) {
                    a0.b0_2.u(compoundKey, composerImpl, compoundKey, setKeyHash)
                }
                nodeContent.m(c0.n2_2(composerImpl), composerImpl, 0)
                // The closing flags false, true, false, false pair in reverse with this U(), X(),
                // U(-1323940314) and U(693286680). Adding or removing one of these calls means
                // editing both places.
                composerImpl.U(2058660585)
                content.m(rowScope, composerImpl, 6)
                // Closes the groups opened above in reverse order; the sequence of flags must
                // match the U()/X() calls that opened them.
                a0.b0_2.x(composerImpl, false, true, false, false)
                return
            }
            7 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as c0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Kind 7 only forwards: payload's j and context go on with changed 0.
                a0.p1_2.a((payload as a0.q1_2).j, context as r6.e_2, composer, 0)
                return
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as c0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // This branch never returns normally: the call is followed by an unconditional
                // throw.
                a0.b0_2.C(payload)
                throw NullPointerException()
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as c0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // f.value must be a non-null Boolean, because a null value makes the cast throw.
                val visible = (payload as g1.x).f.value as Boolean
                val content = context as r6.e_2
                val composerImpl = composer as c0.r_2
                // Visibility is read from the state holder on every pass, so a change to it
                // recomposes this group with a different presence key.
                composerImpl.W(visible)
                val groupChanged = composerImpl.h(visible)
                // This has the same W()/h()/q()/w() shape as kind 2, with visibility in place of
                // presence.
                if (visible) {
                    content.n(composerImpl, 0)
                } else {
                    composerImpl.q(groupChanged)
                }
                composerImpl.w()
                return
            }
            10 -> {
                // The alpha argument is 0 while canCalculatePosition is false and this 1.0 once it
                // is true.
                val visibleAlpha = 1.0f
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as c0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val semanticsModifier = n1.k_2.a(modifier, false, d2.b_2.q)
                val popupLayout = payload as d2.s_2
                val positionCallback = d2.i_2(popupLayout, 1)
                // Stays invisible until the popup position can be calculated
                val popupModifier = androidx.compose.ui.draw.a_2.a(
                    semanticsModifier.i(g1.t0_2(positionCallback)),
                    if (!popupLayout.canCalculatePosition) 0.0f else visibleAlpha
                )
                // The content is wrapped with key 606497925 from context, which must be an o3_2.
                val content = r4.a_2.G(composer, 606497925, d2.c_2(context as o3_2, 2))
                val composerImpl = composer as c0.r_2
                // This is the same node emission as kind 6, but the four closings are written out
                // as t() calls in the same false, true, false, false order.
                composerImpl.U(1406149896)
                val measurePolicy = d2.e_2.c
                composerImpl.U(-1323940314)
                val compoundKey = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = i1.i_2.b
                val nodeContent = androidx.compose.ui.layout.a_2.i(popupModifier)
                if (composerImpl.a !is c0.d_2) {
                    b7.z_2.s()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                r4.a_2.S0(composerImpl, measurePolicy, i1.i_2.e)
                r4.a_2.S0(composerImpl, localMap, i1.i_2.d)
                val setKeyHash = i1.i_2.f
                if (composerImpl.O || composerImpl.K() != compoundKey) {
                    a0.b0_2.u(compoundKey, composerImpl, compoundKey, setKeyHash)
                }
                nodeContent.m(c0.n2_2(composerImpl), composerImpl, 0)
                composerImpl.U(2058660585)
                content.n(composerImpl, 6)
                // Four closing calls pair with the popup group, the node, the key group and the
                // outer group opened above; their order must not change.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
                return
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as c0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                (payload as g3.m_2).v.m(context as f3.m_2, composer, 8)
                return
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as c0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // payload's m is cast to g3.h_2 and context to k.o_2, and either mismatch throws
                // before the destination runs.
                val entry = payload as f3.m_2
                val destination = entry.m as g3.h_2
                val scope = context as k.o_2
                // The flag 72 is passed through unchanged to the destination content together with
                // the back stack entry and scope.
                destination.u.i(scope, entry, composer, 72)
                return
            }
        }
    }


    /**
     * Two-argument entry point: kinds 0, 1 and 3 are callbacks, every other kind is treated as a
     * composable body and forwarded to invoke.
     */
    override fun n(first: Any?, second: Any?): Any? {
        val unit = g6.m_2.a
        when (kind) {
            0 -> {
                val change = first as d1.u_2
                // Both arguments are cast before anything is recorded, so a wrong type throws with
                // no side effect.
                val offset = (second as t0.c_2).a
                e1.e_2.a(payload as e1.d_2, change)
                // The pointer change is consumed after being recorded, so parent handlers do not
                // also act on it.
                change.a()
                (context as s6.s_2).l = offset
                // context.l is set to the offset only after both calls on change.
                return unit
            }
            1 -> {
                val value = (first as Number).toFloat()
                (second as Number).toFloat()
                // previous.l is read and written back in one step, so each call builds on the
                // value the last call left.
                val previous = payload as s6.q_2
                val last = previous.l
                // Applies the adjustment to the difference from the last value, then adds it back,
                // e.g. last 10, value 14, identity adjustment gives 14.
                previous.l = (context as n.o1_2).a(value - last) + last
                return unit
            }
            3 -> {
                val measureScope = first as g1.h1_2
                // Only the a field of the constraints is kept, and a new b2.a_2 is built from it
                // for the call.
                val constraints = (second as b2.a_2).a
                // A new scope is made on every measure call from payload and this call's
                // measureScope.
                val scope = r.v_2(payload as r.p_2, measureScope)
                // The constraints are rewrapped before being passed to the measure content along
                // with a scope tied to the item content.
                return (context as r6.e_2).n(scope, b2.a_2(constraints)) as g1.k0_2
            }
        }
    }
}
