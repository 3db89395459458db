package app.home.ui;

import app.scan.ui.t_2;

import app.ui.theme.ThemeColors;

import c0.r_2;

import java.util.ArrayList;

import u0.j0_2;
import u0.q_2;

import y0.z_2;

public final class LogoutIcon extends s6.i_2 implements r6.e_2 {
    public static final LogoutIcon INSTANCE = new LogoutIcon(2);

    @Override
    public final Object n(Object obj, Object obj2) {
        c0.n_2 composer = (c0.n_2) obj;
        r_2 composerImpl;
        // Skips work when the flags say nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (r_2) composer).B()) {
            composerImpl.P();
        } else {
            // The icon vector is built on first use and cached.
            y0.e_2 icon = l4.n_2.d;
            // The check and assignment are not synchronized, so two first uses may each build the
            // vector; the last one stored wins.
            if (icon == null) {
                y0.d_2 iconBuilder = new y0.d_2("AutoMirrored.Filled.Logout", true);
                int fillType = z_2.a;
                j0_2 fill = new j0_2(q_2.b);
                j.b_2 path = new j.b_2(3);
                // Path coordinates are in a 24-unit viewport; the first subpath draws the arrow
                // and the second the door frame.
                path.v(17.0F, 7.0F);
                path.u(-1.41F, 1.41F);
                path.t(18.17F, 11.0F);
                path.q(8.0F);
                path.D(2.0F);
                path.r(10.17F);
                path.u(-2.58F, 2.58F);
                path.t(17.0F, 17.0F);
                path.u(5.0F, -5.0F);
                // Closes the arrow subpath before the frame subpath starts at a new point.
                path.e();
                path.v(4.0F, 5.0F);
                path.r(8.0F);
                path.C(3.0F);
                path.q(4.0F);
                path.k(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.D(14.0F);
                path.k(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.r(8.0F);
                path.D(-2.0F);
                path.q(4.0F);
                path.C(5.0F);
                path.e();
                // The path list must be complete before it is handed to the builder; later path
                // calls would not be included.
                y0.d_2.a(iconBuilder, (ArrayList) path.m, fill);
                icon = iconBuilder.b();
                l4.n_2.d = icon;
            }
            // The content description is the visible Spanish label, which accessibility services
            // read out.
            t_2.b(icon, "Salir", null, ThemeColors.logoutIconTint, composer, 3120, 4);
        }
        return g6.m_2.a;
    }

    public LogoutIcon(int arity) {
        super(arity);
    }
}
