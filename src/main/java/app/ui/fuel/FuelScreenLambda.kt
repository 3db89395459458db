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
        val rowScope = p.g0_2.a
        val columnAlignment = o0.a_2.q
        val rowAlignment = o0.a_2.n
        val modifier = o0.l_2.b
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
                val itemContent = payload as r.p_2
                val itemProvider = itemContent.b.c() as q.m_2
                val itemInfo = context as r.o_2
                var index = itemInfo.c
                val provider = itemProvider as q.o_2
                val itemCount = provider.c()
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
                if (index == -1) {
                    present = false
                }
                val composerImpl = composer as c0.r_2
                // The group is keyed on presence so that switching between present and absent
                // replaces the group instead of reusing slots laid out for the other shape.
                composerImpl.W(present)
                val groupChanged = composerImpl.h(present)
                if (present) {
                    s3.c0_2.f(provider, itemContent.a, index, itemInfo.a, composerImpl, 0)
                } else {
                    // When the item is absent nothing is emitted; q() with the changed flag clears
                    // what the group held before.
                    composerImpl.q(groupChanged)
                }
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
                    composerImpl.U(1275643845)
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
                val rowModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.b_2.a(modifier, a0.b_2.c, a0.b_2.d),
                    payload as p.x
                )
                val arrangement = p.h_2.d
                val verticalAlignment = o0.a_2.o
                val content = context as r6.f_2
                val composerImpl = composer as c0.r_2
                composerImpl.U(693286680)
                val measurePolicy = p.e0_2.a(arrangement, verticalAlignment, composerImpl)
                composerImpl.U(-1323940314)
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
                r4.a_2.S0(composerImpl, measurePolicy, i1.i_2.e)
                r4.a_2.S0(composerImpl, localMap, i1.i_2.d)
                val setKeyHash = i1.i_2.f
                // The key hash is written on insertion or when the stored value differs, so a
                // reused node gets its key corrected without rewriting it every pass.
                if (composerImpl.O || composerImpl.K() != compoundKey) {
                    a0.b0_2.u(compoundKey, composerImpl, compoundKey, setKeyHash)
                }
                nodeContent.m(c0.n2_2(composerImpl), composerImpl, 0)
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
                val visible = (payload as g1.x).f.value as Boolean
                val content = context as r6.e_2
                val composerImpl = composer as c0.r_2
                // Visibility is read from the state holder on every pass, so a change to it
                // recomposes this group with a different presence key.
                composerImpl.W(visible)
                val groupChanged = composerImpl.h(visible)
                if (visible) {
                    content.n(composerImpl, 0)
                } else {
                    composerImpl.q(groupChanged)
                }
                composerImpl.w()
                return
            }
            10 -> {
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
                val content = r4.a_2.G(composer, 606497925, d2.c_2(context as o3_2, 2))
                val composerImpl = composer as c0.r_2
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
                val entry = payload as f3.m_2
                val destination = entry.m as g3.h_2
                val scope = context as k.o_2
                // The flag 72 is passed through unchanged to the destination content together with
                // the back stack entry and scope.
                destination.u.i(scope, entry, composer, 72)
                return
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as c0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.h(modifier, 18f)
                val vm = payload as FuelViewModel
                val uiState = context as o3_2
                val composerImpl = composer as c0.r_2
                composerImpl.U(-483455358)
                val columnPolicy = p.q_2.a(p.h_2.b, columnAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.p()
                val constructor = i1.i_2.b
                val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
                // Checked once and reused for every nested node below, since the applier cannot
                // change within one pass.
                val validApplier = composerImpl.a is c0.d_2
                if (!validApplier) {
                    b7.z_2.s()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = i1.i_2.e
                r4.a_2.S0(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = i1.i_2.d
                r4.a_2.S0(composerImpl, columnLocals, setLocals)
                val setKeyHash = i1.i_2.f
                if (composerImpl.O || composerImpl.K() != columnKey) {
                    a0.b0_2.u(columnKey, composerImpl, columnKey, setKeyHash)
                }
                columnContent.m(c0.n2_2(composerImpl), composerImpl, 0)
                composerImpl.U(2058660585)
                // Each field reads the current state snapshot, so edits appear as soon as the view
                // model updates the state.
                p4.a_2.f("Odómetro (km)", (uiState.value as FuelUiState).mileage, u.q1_2(3, vm), 9, composerImpl, 3078)
                val spacing = 12f
                androidx.compose.foundation.layout.a_2.a(
                    androidx.compose.foundation.layout.b_2.c(modifier, spacing),
                    composerImpl
                )
                val rowArrangement = p.e_2(spacing)
                composerImpl.U(693286680)
                val rowPolicy = p.e0_2.a(rowArrangement, rowAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.p()
                val rowContent = androidx.compose.ui.layout.a_2.i(modifier)
                if (!validApplier) {
                    b7.z_2.s()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                r4.a_2.S0(composerImpl, rowPolicy, setMeasurePolicy)
                r4.a_2.S0(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != rowKey) {
                    a0.b0_2.u(rowKey, composerImpl, rowKey, setKeyHash)
                }
                rowContent.m(c0.n2_2(composerImpl), composerImpl, 0)
                composerImpl.U(2058660585)
                // Gallons and price each sit in a box given an equal share of the row through the
                // same weight-like modifier.
                val gallonsModifier = p.f0_2.a()
                composerImpl.U(733328855)
                val topStart = o0.a_2.l
                val gallonsPolicy = p.m_2.b(topStart, false, composerImpl)
                composerImpl.U(-1323940314)
                val gallonsKey = composerImpl.P
                val gallonsLocals = composerImpl.p()
                val gallonsContent = androidx.compose.ui.layout.a_2.i(gallonsModifier)
                if (!validApplier) {
                    b7.z_2.s()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                r4.a_2.S0(composerImpl, gallonsPolicy, setMeasurePolicy)
                r4.a_2.S0(composerImpl, gallonsLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != gallonsKey) {
                    a0.b0_2.u(gallonsKey, composerImpl, gallonsKey, setKeyHash)
                }
                gallonsContent.m(c0.n2_2(composerImpl), composerImpl, 0)
                composerImpl.U(2058660585)
                p4.a_2.f("Galones", (uiState.value as FuelUiState).liters, u.q1_2(4, vm), 9, composerImpl, 3078)
                // Closes the gallons box: content group, node, key group and policy group, in that
                // order.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
                val priceModifier = p.f0_2.a()
                composerImpl.U(733328855)
                val pricePolicy = p.m_2.b(topStart, false, composerImpl)
                composerImpl.U(-1323940314)
                val priceKey = composerImpl.P
                val priceLocals = composerImpl.p()
                val priceContent = androidx.compose.ui.layout.a_2.i(priceModifier)
                if (!validApplier) {
                    b7.z_2.s()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                r4.a_2.S0(composerImpl, pricePolicy, setMeasurePolicy)
                r4.a_2.S0(composerImpl, priceLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != priceKey) {
                    a0.b0_2.u(priceKey, composerImpl, priceKey, setKeyHash)
                }
                priceContent.m(c0.n2_2(composerImpl), composerImpl, 0)
                composerImpl.U(2058660585)
                p4.a_2.f("Precio/galón", (uiState.value as FuelUiState).pricePerGallon, u.q1_2(5, vm), 9, composerImpl, 3078)
                // Two closings in a row end the price box and then the row that holds both boxes.
                a0.b0_2.x(composerImpl, false, true, false, false)
                a0.b0_2.x(composerImpl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.a(
                    androidx.compose.foundation.layout.b_2.c(modifier, spacing),
                    composerImpl
                )
                p4.a_2.f("Estación (opcional)", (uiState.value as FuelUiState).station, u.q1_2(6, vm), 1, composerImpl, 3078)
                androidx.compose.foundation.layout.a_2.a(
                    androidx.compose.foundation.layout.b_2.c(modifier, 14f),
                    composerImpl
                )
                val totalRowModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
                val spaceBetween = p.h_2.e
                composerImpl.U(693286680)
                val totalPolicy = p.e0_2.a(spaceBetween, rowAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val totalKey = composerImpl.P
                val totalLocals = composerImpl.p()
                val totalContent = androidx.compose.ui.layout.a_2.i(totalRowModifier)
                if (!validApplier) {
                    b7.z_2.s()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                r4.a_2.S0(composerImpl, totalPolicy, setMeasurePolicy)
                r4.a_2.S0(composerImpl, totalLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != totalKey) {
                    a0.b0_2.u(totalKey, composerImpl, totalKey, setKeyHash)
                }
                totalContent.m(c0.n2_2(composerImpl), composerImpl, 0)
                composerImpl.U(2058660585)
                val mutedColor = AppColors.onSurfaceVariant
                val typographyLocal = a0.r1_2.a
                a0.p1_2.b(
                    "Total estimado", null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (composerImpl.m(typographyLocal) as a0.q1_2).k, composerImpl, 390, 0, 65530
                )
                // Calculated total
                val f = uiState.value as FuelUiState
                // An unparsable or empty number becomes null; liters and price fall back to 0.0,
                // so a blank field shows a total of 0.00 rather than failing.
                val liters = a7.i_2.U(f.liters)
                val litersValue = liters ?: 0.0
                val price = a7.i_2.U(f.pricePerGallon)
                // Rounded to two decimals, e.g. 12.5 gallons at 32.40 gives "405.00"; the format
                // uses the default locale, so the decimal separator can be a comma.
                val total = String.format("%.2f", litersValue * (price ?: 0.0))
                a0.p1_2.b(
                    "Q $total", null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (composerImpl.m(typographyLocal) as a0.q1_2).g, composerImpl, 384, 0, 65530
                )
                a0.b0_2.x(composerImpl, false, true, false, false)
                a0.b0_2.x(composerImpl, false, true, false, false)
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as c0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.h(modifier, 18f)
                val stop = payload as StopDto
                val ctx = context as Context
                val composerImpl = composer as c0.r_2
                composerImpl.U(-483455358)
                val columnPolicy = p.q_2.a(p.h_2.b, columnAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.p()
                val constructor = i1.i_2.b
                val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
                val validApplier = composerImpl.a is c0.d_2
                if (!validApplier) {
                    b7.z_2.s()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = i1.i_2.e
                r4.a_2.S0(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = i1.i_2.d
                r4.a_2.S0(composerImpl, columnLocals, setLocals)
                val setKeyHash = i1.i_2.f
                if (composerImpl.O || composerImpl.K() != columnKey) {
                    a0.b0_2.u(columnKey, composerImpl, columnKey, setKeyHash)
                }
                columnContent.m(c0.n2_2(composerImpl), composerImpl, 0)
                composerImpl.U(2058660585)
                // A null client shows a dash so the heading line never collapses.
                val clientText = stop.client ?: "—"
                val typographyLocal = a0.r1_2.a
                val clientStyle = (composerImpl.m(typographyLocal) as a0.q1_2).g
                a0.p1_2.b(
                    clientText, null, AppColors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, clientStyle, composerImpl, 384, 0, 65530
                )
                val address = stop.address
                // Optional rows are wrapped in their own groups even when skipped, so the slot
                // layout stays stable as fields appear or disappear.
                composerImpl.U(-655195491)
                if (address != null) {
                    androidx.compose.foundation.layout.a_2.a(
                        androidx.compose.foundation.layout.b_2.c(modifier, 4f),
                        composerImpl
                    )
                    val addressStyle = (composerImpl.m(typographyLocal) as a0.q1_2).k
                    a0.p1_2.b(
                        address, null, AppColors.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, addressStyle, composerImpl, 384, 0, 65530
                    )
                }
                composerImpl.t(false)
                val total = stop.total
                composerImpl.U(-655195295)
                if (total != null) {
                    // The amount is formatted to two decimals, e.g. 250 becomes "Total: Q 250.00",
                    // with the same locale rule as the fuel total.
                    val amount = total.toDouble()
                    androidx.compose.foundation.layout.a_2.a(
                        androidx.compose.foundation.layout.b_2.c(modifier, 8f),
                        composerImpl
                    )
                    val formatted = String.format("%.2f", amount)
                    val totalText = "Total: Q $formatted"
                    val totalStyle = (composerImpl.m(typographyLocal) as a0.q1_2).h
                    a0.p1_2.b(
                        totalText, null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, totalStyle, composerImpl, 384, 0, 65530
                    )
                }
                composerImpl.t(false)
                // Navigation is possible with coordinates or, failing that, a non-blank address
                val canNavigate = if (stop.lat == null || stop.lng == null) {
                    val fallbackAddress = stop.address
                    // With missing coordinates, a null or blank address disables both map buttons.
                    !(fallbackAddress == null || a7.k_2.f0(fallbackAddress))
                } else {
                    true
                }
                androidx.compose.foundation.layout.a_2.a(
                    androidx.compose.foundation.layout.b_2.c(modifier, 14f),
                    composerImpl
                )
                val buttonArrangement = p.e_2(12f)
                composerImpl.U(693286680)
                val rowPolicy = p.e0_2.a(buttonArrangement, rowAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.p()
                val rowContent = androidx.compose.ui.layout.a_2.i(modifier)
                if (!validApplier) {
                    b7.z_2.s()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                r4.a_2.S0(composerImpl, rowPolicy, setMeasurePolicy)
                r4.a_2.S0(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != rowKey) {
                    a0.b0_2.u(rowKey, composerImpl, rowKey, setKeyHash)
                }
                rowContent.m(c0.n2_2(composerImpl), composerImpl, 0)
                composerImpl.U(2058660585)
                val phone = stop.phone
                composerImpl.U(-1239812667)
                // The call button appears only when a phone number is present; the click handler
                // receives the context and the number.
                if (phone != null) {
                    ComposeComponents.primaryButton("Llamar", m.r0_2(ctx, 20, phone), p.f0_2.a(), false, composerImpl, 6, 8)
                }
                composerImpl.t(false)
                composerImpl.U(-655194576)
                if (canNavigate) {
                    ComposeComponents.outlinedButton(
                        "Mapas", NavigationAction(ctx, stop, 0), p.f0_2.a(), false, false, composerImpl, 6, 24
                    )
                }
                a0.b0_2.x(composerImpl, false, false, true, false)
                composerImpl.t(false)
                composerImpl.U(1436020012)
                // The full-width Waze button sits under the row and shares the navigation
                // condition, so both navigation buttons appear or vanish together.
                if (canNavigate) {
                    androidx.compose.foundation.layout.a_2.a(
                        androidx.compose.foundation.layout.b_2.c(modifier, 10f),
                        composerImpl
                    )
                    ComposeComponents.primaryButton(
                        "Navegar con Waze", NavigationAction(ctx, stop, 1),
                        androidx.compose.foundation.layout.b_2.b(modifier, 1.0f), false, composerImpl, 390, 8
                    )
                }
                a0.b0_2.x(composerImpl, false, false, true, false)
                composerImpl.t(false)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as c0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.h(modifier, 18f)
                val receiverState = payload as c0.h1_2
                val notesState = context as c0.h1_2
                val composerImpl = composer as c0.r_2
                composerImpl.U(-483455358)
                val columnPolicy = p.q_2.a(p.h_2.b, columnAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.p()
                val constructor = i1.i_2.b
                val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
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
                r4.a_2.S0(composerImpl, columnPolicy, i1.i_2.e)
                r4.a_2.S0(composerImpl, columnLocals, i1.i_2.d)
                val setKeyHash = i1.i_2.f
                if (composerImpl.O || composerImpl.K() != columnKey) {
                    a0.b0_2.u(columnKey, composerImpl, columnKey, setKeyHash)
                }
                columnContent.m(c0.n2_2(composerImpl), composerImpl, 0)
                composerImpl.U(2058660585)
                val labelStyle = (composerImpl.m(a0.r1_2.a) as a0.q1_2).h
                a0.p1_2.b(
                    "Recibido por", null, AppColors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composerImpl, 390, 0, 65530
                )
                androidx.compose.foundation.layout.a_2.a(
                    androidx.compose.foundation.layout.b_2.c(modifier, 10f),
                    composerImpl
                )
                val receiverText = receiverState.value as String
                val receiverModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
                val cornerRadius = 14f
                val receiverShape = t.f_2.b(cornerRadius)
                val receiverColors = ComposeComponents.textFieldColors(composerImpl)
                // The receiver field is single line while the notes field below allows several
                // lines, which is why only this one gets keyboard options.
                val keyboardOptions = u.b1_2(0, 6, 23)
                composerImpl.U(-1165786771)
                val receiverChanged = composerImpl.g(receiverState)
                var receiverCallback = composerImpl.K()
                val emptyMarker = c0.m_2.l
                // Reuse the remembered change callback unless the state object changed
                if (receiverChanged || receiverCallback == emptyMarker) {
                    receiverCallback = j1.x0_2(receiverState, 1)
                    composerImpl.g0(receiverCallback)
                }
                val onReceiverChange = receiverCallback as r6.c_2
                composerImpl.t(false)
                a0.h0_2.a(
                    receiverText, onReceiverChange, receiverModifier, false, false, null, null,
                    DeliveryLabels.receiverLabel, null, null, null, null, null, false, null, keyboardOptions, null,
                    true, 0, 0, null, receiverShape, receiverColors, composerImpl, 12583296, 12779520, 0, 1933176
                )
                androidx.compose.foundation.layout.a_2.a(
                    androidx.compose.foundation.layout.b_2.c(modifier, 12f),
                    composerImpl
                )
                val notesText = notesState.value as String
                val notesModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
                val notesShape = t.f_2.b(cornerRadius)
                val notesColors = ComposeComponents.textFieldColors(composerImpl)
                composerImpl.U(-1165786229)
                val notesChanged = composerImpl.g(notesState)
                var notesCallback = composerImpl.K()
                // Same remember pattern as the receiver field, with its own group key so the two
                // remembered callbacks never swap slots.
                if (notesChanged || notesCallback == emptyMarker) {
                    notesCallback = j1.x0_2(notesState, 2)
                    composerImpl.g0(notesCallback)
                }
                val onNotesChange = notesCallback as r6.c_2
                composerImpl.t(false)
                a0.h0_2.a(
                    notesText, onNotesChange, notesModifier, false, false, null, null,
                    DeliveryLabels.notesLabel, null, null, null, null, null, false, null, null, null,
                    false, 0, 0, null, notesShape, notesColors, composerImpl, 12583296, 0, 0, 2097016
                )
                a0.b0_2.x(composerImpl, false, true, false, false)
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
                val offset = (second as t0.c_2).a
                e1.e_2.a(payload as e1.d_2, change)
                // The pointer change is consumed after being recorded, so parent handlers do not
                // also act on it.
                change.a()
                (context as s6.s_2).l = offset
                return unit
            }
            1 -> {
                val value = (first as Number).toFloat()
                (second as Number).toFloat()
                val previous = payload as s6.q_2
                val last = previous.l
                // Applies the adjustment to the difference from the last value, then adds it back,
                // e.g. last 10, value 14, identity adjustment gives 14.
                previous.l = (context as n.o1_2).a(value - last) + last
                return unit
            }
            3 -> {
                val measureScope = first as g1.h1_2
                val constraints = (second as b2.a_2).a
                val scope = r.v_2(payload as r.p_2, measureScope)
                // The constraints are rewrapped before being passed to the measure content along
                // with a scope tied to the item content.
                return (context as r6.e_2).n(scope, b2.a_2(constraints)) as g1.k0_2
            }
            else -> {
                invoke(first as c0.n_2, (second as Number).toInt())
                return unit
            }
        }
    }
}
