package app.gps;

import flows.MutableState;
import flows.ReadOnlyState;
import flows.StateFlowKt;

public final class TrackingStateFlows {
	public final MutableState tracking = StateFlowKt.create(false);
    public final ReadOnlyState trackingFlow = new ReadOnlyState(tracking);
    
    public final MutableState distance = StateFlowKt.create(0.0);
    public final ReadOnlyState distanceFlow = new ReadOnlyState(distance);
    
    /**
     * Starts as null until the first fix arrives.
     */
    public final MutableState accuracy = StateFlowKt.create(null);
    public final ReadOnlyState accuracyFlow = new ReadOnlyState(accuracy);

    /**
     * Epoch milliseconds of the last received fix, accepted or not; 0 before any fix.
     */
    public final MutableState lastFixTime = StateFlowKt.create((Object)0L);
}
