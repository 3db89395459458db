package app.home.ui;

import app.scan.ui.b0_2;
import app.scan.ui.p1_2;
import app.scan.ui.q1_2;
import app.scan.ui.r1_2;

import app.ui.theme.ThemeColors;

import b7.z_2;

import c0.n2_2;
import c0.o3_2;
import c0.p3_2;
import c0.r_2;
import c0.t1_2;

import g1.j0_2;

import k.t0_2;

import lat.elsistema.driver.ui.home.HomeViewModel;

import m.r0_2;

import o0.o_2;

import p.e0_2;
import p.q_2;

import p1.c0_2;

public final class HomeHeader extends s6.i_2 implements r6.f_2 {
    public final o3_2 uiState;
    public final HomeViewModel viewModel;
    public final r6.a_2 onClick;

    public HomeHeader(o3_2 uiState, HomeViewModel homeViewModel, r6.a_2 onClick) {
        super(3);
        this.uiState = uiState;
        this.viewModel = homeViewModel;
        this.onClick = onClick;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3) {
        g6.m_2 unit = g6.m_2.a;
        q.b_2 item = (q.b_2) obj;
        c0.n_2 composer = (c0.n_2) obj2;
        int changed = ((Number) obj3).intValue();
        p4.a_2.q("$this$item", item);
        r_2 composerImpl = (r_2) composer;
        // Skip only if nothing changed and the composer permits skipping; otherwise the whole
        // header is rebuilt.
        if ((changed & 81) == 16 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // Row holding the greeting column and the logout button.
            o0.l_2 modifier = o0.l_2.b;
            // Fraction 1.0 makes the row span the full width.
            o_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f);
            p.b_2 horizontalArrangement = p.h_2.e;
            o0.f_2 verticalAlignment = o0.a_2.o;
            // Group start markers must be balanced by the t(...) calls at the end; adding or
            // removing one breaks the group structure.
            composerImpl.U(693286680);
            j0_2 rowMeasurePolicy = e0_2.a(horizontalArrangement, verticalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int rowKeyHash = composerImpl.P;

            t1_2 rowLocalMap = composerImpl.p();
            i1.j_2.f.getClass();

            i1.h_2 nodeFactory = i1.i_2.b;
            k0.c_2 rowContent = androidx.compose.ui.layout.a_2.i(fillMaxWidth);
            // A node can be emitted only into a composer whose applier is of the expected kind;
            // otherwise this throws.
            if (!(composerImpl.a instanceof c0.d_2)) {
                z_2.s();
                throw null;
            }
            composerImpl.X();
            // When inserting, a new layout node is created; otherwise the existing node is reused.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            i1.g_2 setMeasurePolicy = i1.i_2.e;
            r4.a_2.S0(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            i1.g_2 setLocalMap = i1.i_2.d;
            r4.a_2.S0(composerImpl, rowLocalMap, setLocalMap);
            i1.g_2 setKeyHash = i1.i_2.f;
            // The key hash is written when inserting or when the stored value differs, so an
            // unchanged node is not rewritten.
            if (composerImpl.O || !p4.a_2.h(composerImpl.K(), Integer.valueOf(rowKeyHash))) {
                b0_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            t0_2.f(0, rowContent, new n2_2(composerImpl), composerImpl, 2058660585);

            composerImpl.U(-483455358);
            // The column stacks the greeting above the driver name, start-aligned.
            j0_2 columnMeasurePolicy = q_2.a(p.h_2.b, o0.a_2.q, composerImpl);
            composerImpl.U(-1323940314);
            int columnKeyHash = composerImpl.P;
            t1_2 columnLocalMap = composerImpl.p();

            k0.c_2 columnContent = androidx.compose.ui.layout.a_2.i(modifier);
            if (!(composerImpl.a instanceof c0.d_2)) {
                z_2.s();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            r4.a_2.S0(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            r4.a_2.S0(composerImpl, columnLocalMap, setLocalMap);
            // Same update rule as for the row node, applied to the column.
            if (composerImpl.O || !p4.a_2.h(composerImpl.K(), Integer.valueOf(columnKeyHash))) {
                b0_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            t0_2.f(0, columnContent, new n2_2(composerImpl), composerImpl, 2058660585);
            p3_2 typographyLocal = r1_2.a;
            c0_2 greetingStyle = ((q1_2) composerImpl.m(typographyLocal)).k;
            p1_2.b("Hola,", null, ThemeColors.greetingTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, greetingStyle, composerImpl, 390, 0, 65530);
            String driverName = ((HomeUiState) this.uiState.getValue()).driverName;
            // A name that the check rejects, such as an empty one, shows the default label
            // instead.
            String nombre = a7.k_2.f0(driverName) ? "Conductor" : driverName;
            c0_2 nameStyle = ((q1_2) composerImpl.m(typographyLocal)).f;
            p1_2.b(nombre, null, ThemeColors.driverNameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composerImpl, 384, 0, 65530);
            // These four calls close the column and its groups in reverse order of opening; they
            // must match the opens above.
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
            // The click handler captures both the view model and the callback so logout can run
            // through both.
            r0_2 logoutClick = new r0_2(this.viewModel, 17, this.onClick);
            z_2.a(logoutClick, null, false, null, null, HomeLambdas.logoutIconLambda, composerImpl, 196608, 30);
            // Closes the row groups opened at the start of the else branch.
            b0_2.x(composerImpl, false, true, false, false);
        }
        return unit;
    }
}
