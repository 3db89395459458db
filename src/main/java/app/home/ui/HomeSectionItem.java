package app.home.ui;

import app.ui.components.ComposeComponents;

import c0.r_2;

public final class HomeSectionItem extends s6.i_2 implements r6.f_2 {
    public static final HomeSectionItem TodayRoutesSection;
    public static final HomeSectionItem NoRoutesSection;
    public static final HomeSectionItem VisitsSection;
    public final int index;

    /**
     * The index picks which section this instance renders; only 0, 1 and 2 are created, and any
     * other value falls into the visits branch.
     */
    public HomeSectionItem(int index) {
        super(3);
        this.index = index;
    }

    public final void content(q.b_2 item, c0.n_2 composer, int changed) {
        switch (index) {
            case 0:
                p4.a_2.q("$this$item", item);
                // Masking with 81 and comparing to 16 means no input changed, so the composer may
                // skip this item when it reports skipping as allowed.
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                // The last argument 6 is the changed flags passed to the component.
                ComposeComponents.IconLabel("Rutas de hoy", r4.a_2.A0(), composer, 6);
                return;
            case 1:
                p4.a_2.q("$this$item", item);
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Shown when the driver has no routes for today; the argument order differs from
                // IconLabel, with flags first.
                ComposeComponents.InfoText(6, composer, "No tienes rutas asignadas para hoy.");
                return;
            default:
                p4.a_2.q("$this$item", item);
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                ComposeComponents.IconLabel("Visitas", p4.a_2.c0(), composer, 6);
                return;
        }
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3) {
        g6.m_2 unit = g6.m_2.a;
        switch (index) {
            case 0:
                content((q.b_2) obj, (c0.n_2) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                content((q.b_2) obj, (c0.n_2) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                content((q.b_2) obj, (c0.n_2) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }

    static {
        TodayRoutesSection = new HomeSectionItem(0);
        NoRoutesSection = new HomeSectionItem(1);
        VisitsSection = new HomeSectionItem(2);
    }
}
