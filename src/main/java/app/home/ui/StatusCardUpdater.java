package app.home.ui;

import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.ui.components.ComposeComponents;
import internal.Lambda;
import lang.Unit;
import runtime.ChangedFlags;
import runtime.Composer;

/**
 * Recomposition entry for TrackingStatusCard. It replays the same arguments when the scope is
 * invalidated.
 */
public final class StatusCardUpdater extends Lambda implements BinaryFunction {
    public final boolean isTracking;
    public final double kmToday;
    public final double sessionMeters;
    public final Float accuracy;
    public final int pendingCount;
    public final String plate;
    public final NullaryFunction onToggle;
    public final int changedFlags;

    public StatusCardUpdater(boolean isTracking, double kmToday, double sessionMeters, Float accuracy, int pendingCount, String plate, NullaryFunction onToggle, int changedFlags) {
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
        // The incoming int is unused. The saved changedFlags are reused with bit 1 set to force
        // the card to recompose.
        ComposeComponents.TrackingStatusCard(this.isTracking, this.kmToday, this.sessionMeters, this.accuracy, this.pendingCount, this.plate, this.onToggle, composer, ChangedFlags.update(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
