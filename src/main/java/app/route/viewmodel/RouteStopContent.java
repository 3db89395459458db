package app.route.viewmodel;

import app.scan.ui.b0_2;
import app.scan.ui.p1_2;
import app.scan.ui.q1_2;
import app.scan.ui.r1_2;
import app.scan.ui.t_2;

import app.theme.AppColors;

import b7.z_2;

import c0.n2_2;
import c0.n_2;
import c0.r_2;
import c0.t1_2;

import g1.j0_2;

import app.ui.t0_2;

import lat.elsistema.driver.core.data.remote.dto.StopDto;

import o0.o_2;

import p.e0_2;
import p.f0_2;

import u0.c0_2;
import u0.q_2;

/**
 * Builds one stop row: a badge first, then a column with the client, address and invoice lines.
 */
public final class RouteStopContent extends s6.i_2 implements r6.e_2 {

    public final boolean done;
    public final boolean highlighted;
    public final StopDto stop;

    public RouteStopContent(boolean done, boolean highlighted, StopDto stop) {
        super(2);
        this.done = done;
        this.highlighted = highlighted;
        this.stop = stop;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // obj must be the composer and obj2 the changed flags as a Number, or these casts throw
        // ClassCastException; both return paths yield g6.m_2.a.
        n_2 composer = (n_2) obj;
        // Nothing changed: let the composer skip this group.
        if ((((Number) obj2).intValue() & 11) == 2) {
            r_2 composerImpl = (r_2) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return g6.m_2.a;
            }
        }
        o0.l_2 modifier = o0.l_2.b;
        o0.f_2 verticalAlignment = o0.a_2.o;
        // The row setup below repeats twice more, for the badge box and the text column, in the
        // same order and with the same nodeFactory and setters; keep the three copies in step.
        o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.b_2.b(modifier, 1f), 16);
        r_2 composerImpl2 = (r_2) composer;
        composerImpl2.U(693286680);
        j0_2 rowPolicy = e0_2.a(p.h_2.a, verticalAlignment, composerImpl2);
        composerImpl2.U(-1323940314);
        int rowKey = composerImpl2.P;
        t1_2 rowLocals = composerImpl2.p();
        i1.h_2 nodeFactory = i1.i_2.b;
        k0.c_2 rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
        if (!(composerImpl2.a instanceof c0.d_2)) {
            z_2.s();
            throw null;
        }
        composerImpl2.X();
        if (composerImpl2.O) {
            composerImpl2.o(nodeFactory);
        } else {
            composerImpl2.j0();
        }
        i1.g_2 setPolicy = i1.i_2.e;
        r4.a_2.S0(composerImpl2, rowPolicy, setPolicy);
        i1.g_2 setLocals = i1.i_2.d;
        r4.a_2.S0(composerImpl2, rowLocals, setLocals);
        i1.g_2 setKey = i1.i_2.f;
        if (composerImpl2.O || !p4.a_2.h(composerImpl2.K(), rowKey)) {
            b0_2.u(rowKey, composerImpl2, rowKey, setKey);
        }
        t0_2.f(0, rowContent, new n2_2(composerImpl2), composerImpl2, 2058660585);
        // Background precedence: done wins over highlighted, so a done stop never gets the accent
        // tint even when highlighted is true.
        o_2 badgeModifier = androidx.compose.foundation.a_2.c(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.b_2.e(modifier, 38), t.f_2.a), this.done ? AppColors.doneBackground : this.highlighted ? q_2.b(AppColors.accent, 0.18f) : AppColors.stopBackground, c0_2.a);
        o0.g_2 contentAlignment = o0.a_2.m;
        composerImpl2.U(733328855);
        j0_2 boxPolicy = p.m_2.b(contentAlignment, false, composerImpl2);
        composerImpl2.U(-1323940314);
        int boxKey = composerImpl2.P;
        t1_2 boxLocals = composerImpl2.p();
        k0.c_2 boxContent = androidx.compose.ui.layout.a_2.i(badgeModifier);
        if (!(composerImpl2.a instanceof c0.d_2)) {
            z_2.s();
            throw null;
        }
        composerImpl2.X();
        if (composerImpl2.O) {
            composerImpl2.o(nodeFactory);
        } else {
            composerImpl2.j0();
        }
        r4.a_2.S0(composerImpl2, boxPolicy, setPolicy);
        r4.a_2.S0(composerImpl2, boxLocals, setLocals);
        if (composerImpl2.O || !p4.a_2.h(composerImpl2.K(), boxKey)) {
            b0_2.u(boxKey, composerImpl2, boxKey, setKey);
        }
        // Read once here and used by both the badge and the text column.
        StopDto stopDto = this.stop;
        final boolean highlighted = this.highlighted;
        t0_2.f(0, boxContent, new n2_2(composerImpl2), composerImpl2, 2058660585);
        // Badge: check icon for done stops, sequence number otherwise.
        if (this.done) {
            composerImpl2.U(1164685506);
            t_2.b(s3.c0_2.x(), null, androidx.compose.foundation.layout.b_2.e(modifier, 22), AppColors.doneIcon, composerImpl2, 3504, 0);
            composerImpl2.t(false);
        } else {
            composerImpl2.U(1164685650);
            Object sequence = stopDto.getSequence();
            // A null sequence shows "•"; otherwise String.valueOf of whatever getSequence returns,
            // so 7 gives "7".
            String strValueOf = String.valueOf(sequence != null ? sequence : "•");
            p1.c0_2 sequenceStyle = ((q1_2) composerImpl2.m(r1_2.a)).h;
            long sequenceColor = AppColors.textSecondary;
            // Highlight only recolours the number; a done stop takes the icon branch, so
            // highlighted changes nothing inside its badge.
            if (highlighted) {
                sequenceColor = AppColors.accent;
            }
            p1_2.b(strValueOf, null, sequenceColor, 0L, null, u1.m_2.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, sequenceStyle, composerImpl2, 196608, 0, 65498);
            composerImpl2.t(false);
        }
        b0_2.x(composerImpl2, false, true, false, false);
        androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.b_2.e(modifier, 14), composerImpl2);
        o_2 columnModifier = f0_2.a();
        composerImpl2.U(-483455358);
        j0_2 columnPolicy = p.q_2.a(p.h_2.b, o0.a_2.q, composerImpl2);
        composerImpl2.U(-1323940314);
        int columnKey = composerImpl2.P;
        t1_2 columnLocals = composerImpl2.p();
        k0.c_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
        if (!(composerImpl2.a instanceof c0.d_2)) {
            z_2.s();
            throw null;
        }
        composerImpl2.X();
        if (composerImpl2.O) {
            composerImpl2.o(nodeFactory);
        } else {
            composerImpl2.j0();
        }
        r4.a_2.S0(composerImpl2, columnPolicy, setPolicy);
        r4.a_2.S0(composerImpl2, columnLocals, setLocals);
        if (composerImpl2.O || !p4.a_2.h(composerImpl2.K(), columnKey)) {
            b0_2.u(columnKey, composerImpl2, columnKey, setKey);
        }
        t0_2.f(0, columnContent, new n2_2(composerImpl2), composerImpl2, 2058660585);
        // Client name, then the optional address and invoice lines.
        String client = stopDto.getClient();
        // A null client shows "—"; an empty string passes through unchanged.
        if (client == null) {
            client = "—";
        }
        p1_2.b(client, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1_2) composerImpl2.m(r1_2.a)).h, composerImpl2, 384, 0, 65530);
        String address = stopDto.getAddress();
        composerImpl2.U(1164686237);
        // A null address skips the line entirely; an empty string still emits one.
        if (address != null) {
            p1_2.b(address, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, ((q1_2) composerImpl2.m(r1_2.a)).k, composerImpl2, 384, 3072, 57338);
        }
        composerImpl2.t(false);
        String invoiceNo = stopDto.getInvoiceNo();
        composerImpl2.U(1061364215);
        // Prefix includes a trailing space, so "A-12" gives "Factura A-12"; a null invoice number
        // skips the line.
        if (invoiceNo != null) {
            p1_2.b("Factura ".concat(invoiceNo), null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1_2) composerImpl2.m(r1_2.a)).n, composerImpl2, 384, 0, 65530);
        }
        b0_2.x(composerImpl2, false, false, true, false);
        b0_2.x(composerImpl2, false, false, true, false);
        composerImpl2.t(false);
        return g6.m_2.a;
    }
}
