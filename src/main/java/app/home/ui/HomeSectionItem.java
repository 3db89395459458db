/*
 * Renders one of three fixed section entries of a lazy list, chosen by the index each instance
 * holds: 0 shows the "Rutas de hoy" label with the place icon, 1 shows the "No tienes rutas
 * asignadas para hoy." info text, and any other index shows the "Visitas" label with the
 * date-range icon. Three shared instances are created when the class loads. invoke only unpacks
 * its three arguments and hands them to content, where the choice is made.
 */
package app.home.ui;

import app.ui.components.ComposeComponents;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.material.icons.filled.PlaceKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeSectionItem extends Lambda implements Function3 {
    public static final HomeSectionItem TodayRoutesSection;
    public static final HomeSectionItem NoRoutesSection;
    public static final HomeSectionItem VisitsSection;
    /**
     * Fixed at construction; 2 and any unexpected value both take the default branch in content.
     */
    public final int index;

    public HomeSectionItem(int index) {
        super(3);
        this.index = index;
    }

    public final void content(LazyItemScope item, Composer composer, int changed) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Each branch skips only when the changed flags masked with 81 equal 16 and the
                // composer is skipping; otherwise the entry is emitted again.
                if ((changed & 81) == 16) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposeComponents.IconLabel("Rutas de hoy", PlaceKt.getPlace(Icons.Filled.INSTANCE), composer, 6);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 81) == 16) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposeComponents.InfoText(6, composer, "No tienes rutas asignadas para hoy.");
                return;
            default:
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 81) == 16) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposeComponents.IconLabel("Visitas", DateRangeKt.getDateRange(Icons.Filled.INSTANCE), composer, 6);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // All branches make the same call, so the index matters only inside content.
        switch (index) {
            case 0:
                content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }

    static {
        // Indices 0, 1 and 2 must line up with the cases in content.
        TodayRoutesSection = new HomeSectionItem(0);
        NoRoutesSection = new HomeSectionItem(1);
        VisitsSection = new HomeSectionItem(2);
    }
}
