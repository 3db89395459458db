/*
 * Calls ComposeComponents.TrackingStatusCard again with arguments saved from an earlier call, so
 * the card can be recomposed on its own. The int passed to invoke is unboxed but not used.
 * changedFlags with bit 1 set is passed through updateChangedFlags to force the card to recompose.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.components.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StatusCardUpdater extends Lambda implements Function2 {
    public final boolean isTracking;
    public final double kmToday;
    public final double sessionMeters;
    public final Float accuracy;
    public final int pendingCount;
    public final String plate;
    public final Function0 onToggle;
    /**
     * Changed flags from the original call, which the updater turns into flags for the repeat
     * call.
     */
    public final int changedFlags;

    public StatusCardUpdater(boolean isTracking, double kmToday, double sessionMeters, Float accuracy, int pendingCount, String plate, Function0 onToggle, int changedFlags) {
        super(2);
        this.isTracking = isTracking;
        this.kmToday = kmToday;
        this.sessionMeters = sessionMeters;
        this.accuracy = accuracy;
        this.pendingCount = pendingCount;
        this.plate = plate;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 sets the force bit, so the card recomposes even if every argument is
        // reported unchanged.
        ComposeComponents.TrackingStatusCard(this.isTracking, this.kmToday, this.sessionMeters, this.accuracy, this.pendingCount, this.plate, this.onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
