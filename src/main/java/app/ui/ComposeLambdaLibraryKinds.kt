// Library kinds of app.ui.ComposeLambda, moved here unchanged out of ComposeLambda.kt:
// copies of Compose/foundation/kotlinx internals that nothing in the program constructs. Outside the build.
package app.ui

import app.scan.ui.p1_2
import app.scan.ui.q1_2
import app.scan.ui.r1_2
import b7.d1_2
import c0.c2_2
import c0.i2_2
import c0.n2_2
import app.ui.g0_2
import app.ui.o0_2
import lat.elsistema.driver.core.data.remote.dto.RouteSummaryDto
import lat.elsistema.driver.core.data.remote.dto.VisitDto
import app.sync.k1_2

/**
 * Bodies of several small two-argument lambdas; [kind] selects the body and [captured] holds its captured value.
 */
class ComposeLambda(val kind: Int, val captured: Any?) : s6.i_2<Any?>(2), r6.e_2<Any?, Any?, Any?> {

    /**
     * Two composable bodies chosen by kind, reached from n for kinds 6 and 11; any other kind
     * draws nothing.
     */
    fun content(composerParam: c0.n_2, changed: Int) {
        val horizontalAlignment = o0.a_2.q
        val verticalAlignment = o0.a_2.o
        val baseModifier = o0.l_2.b
        when (kind) {
            6 -> {
                // Early exit: when the low two bits of changed are exactly 2 and composer.B()
                // returns true, only composer.P() runs and no layout is built on this pass.
                if ((changed and 3) == 2) {
                    val composer = composerParam as c0.r_2
                    if (composer.B()) {
                        composer.P()
                        return
                    }
                }
                // Box tagged "Container" that hosts the captured content
                val modifier = androidx.compose.ui.layout.a_2.h(baseModifier, "Container")
                // The captured value must be a two-argument function here; it is called last, with
                // the composer and 0, inside the tagged box.
                val innerContent = captured as r6.e_2<Any?, Any?, Any?>
                val composer = composerParam as c0.r_2
                composer.U(733328855)
                val measurePolicy = p.m_2.b(o0.a_2.l, true, composer)
                composer.U(-1323940314)
                val keyHash = composer.P
                val localMap = composer.p()
                val constructor = i1.i_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.i(modifier)
                // The composer's a field must be a c0.d_2 before X() is called; otherwise
                // b7.z_2.s() runs first.
                if (composer.a !is c0.d_2) {
                    b7.z_2.s()
                }
                composer.X()
                // When composer.O is true the constructor is handed to o, and otherwise j0() is
                // called, so exactly one of the two runs per pass.
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.j0()
                }
                r4.a_2.S0(composer, measurePolicy, i1.i_2.e)
                r4.a_2.S0(composer, localMap, i1.i_2.d)
                val setKeyHash = i1.i_2.f
                // The key hash is written only when composer.O is set or K() returns a different
                // value, so an unchanged hash is not rewritten.
                if (composer.O || composer.K() != keyHash) {
                    a0.b0_2.u(keyHash, composer, keyHash, setKeyHash)
                }
                skippableContent.m(n2_2(composer), composer, 0)
                composer.U(2058660585)
                innerContent.n(composer, 0)
                composer.t(false)
                composer.t(true)
                composer.t(false)
                composer.t(false)
                return
            }

            11 -> {
                // Same early exit as kind 6 but with the mask 0xb; otherwise the captured j1.a_2
                // is called with the composer and the fixed value 8.
                if ((changed and 0xb) == 2) {
                    val composer = composerParam as c0.r_2
                    if (composer.B()) {
                        composer.P()
                        return
                    }
                }
                (captured as j1.a_2).a(composerParam, 8)
                return
            }

        }
    }

    /**
     * Kind 7 queues the applied set into a captured i2_2, kind 8 forwards it to a captured d7.h_2,
     * and every other kind merges it into a captured m0.a0_2; n sends kinds 7, 8 and 9 here.
     */
    fun onApply(set: Set<Any>) {
        when (kind) {
            7 -> {
                val recomposer = captured as i2_2
                // The whole check and enqueue run while holding recomposer.b, and the continuation
                // that u() returns is resumed only after the synchronized block has exited.
                val continuation = synchronized(recomposer.b) {
                    // Elements are queued only while the state value compares at or above Idle;
                    // below that nothing is added, null is produced and nothing is resumed.
                    if ((recomposer.r.value as c2_2).compareTo(c2_2.Idle) >= 0) {
                        // For an e0.c_2, the backing array m is read by index up to l instead of
                        // being iterated; both branches apply the same filter.
                        if (set is e0.c_2<*>) {
                            val elements = set.m
                            val size = set.l
                            for (index in 0 until size) {
                                val element = elements[index] as Any
                                // An m0.h0_2 element is kept only when its c(1) is true, and any
                                // other element is always kept.
                                if (element !is m0.h0_2 || element.c(1)) {
                                    recomposer.g.add(element)
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is m0.h0_2 && !element.c(1)) {
                                    continue
                                }
                                recomposer.g.add(element)
                            }
                        }
                        recomposer.u()
                    } else {
                        null
                    }
                }
                continuation?.l(g6.m_2.a)
            }

            8 -> {
                // The set is forwarded whole or not at all; a single element that is not an
                // m0.h0_2, or whose c(4) is true, is enough to forward it.
                if (set.any { it !is m0.h0_2 || it.c(4) }) {
                    (captured as d7.h_2).i(set)
                }
            }

            else -> {
                val observer = captured as m0.a0_2
                // Merge the applied set into the pending notifications without losing concurrent updates
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    // With nothing pending, the set is stored as is. With a Set pending, the old
                    // and new sets are combined by l4.n_2.D, and with a List pending, the new set
                    // is combined with it through h6.r_2.n0. Any other pending type reports an
                    // error and throws.
                    val updated: Any? = when {
                        old == null -> set
                        old is Set<*> -> l4.n_2.D(arrayOf(old, set))
                        old is List<*> -> h6.r_2.n0(l4.n_2.C(set), old)
                        else -> {
                            c0.t_2.h("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // The inner loop retries the swap only while pending still holds old; once
                    // another thread has stored a different value, the outer loop starts over and
                    // recomputes updated from it.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // After a successful swap, an l.k0_2 built from the observer is passed
                            // to observer.a.o only when m0.a0_2.a(observer) returns true, and the
                            // method then returns.
                            if (m0.a0_2.a(observer)) {
                                observer.a.o(l.k0_2(18, observer))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * size packs two 32-bit values into one Long: kind 1 reads the low half, kind 2 passes the
     * whole value on, and every other kind reads the high half. Example: for size (100 shl 32) or
     * 40, kind 1 reads 40 and kind 3 reads 100.
     */
    fun align(size: Long, layoutDirection: b2.l_2): Long {
        return when (kind) {
            // The aligned result goes into the second slot of t3.j0_2.h with 0 in the first; the
            // else branch mirrors this, with 0 in the second slot.
            1 -> t3.j0_2.h(0, (captured as o0.f_2).a(0, (size and 0xffffffffL).toInt()))
            2 -> (captured as o0.g_2).a(0L, size, layoutDirection)
            else -> t3.j0_2.h((captured as o0.e_2).a(0, (size shr 32).toInt(), layoutDirection), 0)
        }
    }

    /**
     * Dispatches on kind: 1 to 3 wrap align's Long in b2.i_2, 6 and 11 draw through content, 7 to
     * 9 merge an applied set through onApply, 10 folds one modifier into an accumulated one, and
     * 12 checks one coroutine context element; for kinds 7 to 9 the second argument is only cast.
     */
    override fun n(first: Any?, second: Any?): Any? {
        val unit = g6.m_2.a
        return when (kind) {
            0 -> {
                val initial = first as g0_2
                val target = second as g0_2
                val postExit = g0_2.PostExit
                // True only when both states are PostExit and the captured value's a.c is false.
                initial == postExit && target == postExit && !(captured as o0_2).a.c
            }

            1 -> {
                val offset = align((first as b2.k_2).a, second as b2.l_2)
                b2.i_2(offset)
            }

            2 -> {
                val offset = align((first as b2.k_2).a, second as b2.l_2)
                b2.i_2(offset)
            }

            3 -> {
                val offset = align((first as b2.k_2).a, second as b2.l_2)
                b2.i_2(offset)
            }

            4 -> {
                first as l0.d_2
                (second as Number).toLong()
                a0.b0_2.C(captured)
                w.o0_2.a
                null
            }

            5 -> {
                first as d1.u_2
                // The a value of the t0.c_2 is passed to the captured k1_2's e and unit is
                // returned; the d1.u_2 argument is only cast.
                val position = (second as t0.c_2).a
                (captured as k1_2).e(position)
                unit
            }

            6 -> {
                content(first as c0.n_2, (second as Number).toInt())
                unit
            }

            7 -> {
                val set = first as Set<Any>
                second as m0.i_2
                onApply(set)
                unit
            }

            8 -> {
                val set = first as Set<Any>
                second as m0.i_2
                onApply(set)
                unit
            }

            9 -> {
                val set = first as Set<Any>
                second as m0.i_2
                onApply(set)
                unit
            }

            10 -> {
                val accumulated = first as o0.o_2
                var element: o0.o_2 = second as o0.m_2
                // Composed modifiers are materialized with the captured composer
                if (element is o0.j_2) {
                    val factory = element.c as r6.f_2<Any?, Any?, Any?, Any?>
                    val composer = captured as c0.n_2
                    element = b7.z_2.t(composer, factory.m(o0.l_2.b, composer, 0) as o0.o_2)
                }
                accumulated.i(element)
            }

            11 -> {
                content(first as c0.n_2, (second as Number).toInt())
                unit
            }

            12 -> {
                // Runs once per element of the emitting coroutine's context, carrying a running
                // count in first, and checks each element against the entry with the same key in
                // the captured f7.a0_2's p.
                val count = (first as Number).toInt()
                val element = second as k6.h_2
                val key = element.key
                val collectElement = (captured as f7.a0_2).p.t(key)
                // For the job key, the jobs must match after the walk below or an
                // IllegalStateException is thrown; for every other key, a different element
                // returns Int.MIN_VALUE in place of the count. Example: count 2 with an equal
                // element gives 3, and with a different one gives Int.MIN_VALUE.
                if (key === b7.v_2.m) {
                    val collectJob = collectElement as b7.u0_2?
                    var emissionJob = element as b7.u0_2?
                    var emissionParent: b7.u0_2? = null
                    // Walk up from the emitting job past scope coroutines
                    while (emissionJob != null) {
                        // The walk stops at the collecting job itself or at the first job that is
                        // not a g7.s_2; a g7.s_2 with no parent handle ends the walk at null.
                        if (emissionJob === collectJob || emissionJob !is g7.s_2) {
                            emissionParent = emissionJob
                            break
                        }
                        val parentHandle = d1_2.m.get(emissionJob as d1_2) as b7.k_2?
                        if (parentHandle != null) {
                            emissionJob = parentHandle.parent
                            continue
                        }
                        emissionJob = null
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A null collecting job leaves the count unchanged, while a present one adds
                    // one, as a matching element of any other key does.
                    if (collectJob != null) count + 1 else count
                } else {
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }

        }
    }
}
