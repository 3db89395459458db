/*
 * Shared observable tracking state, with one mutable flow per value and read-only views for
 * observers. The location callback writes accuracy, last fix time and distance. Initial values are
 * not tracking, 0.0 distance, null accuracy and fix time 0. lastFixTime has no read-only view.
 */
package app.gps;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TrackingStateFlows {
	public final MutableStateFlow tracking = StateFlowKt.MutableStateFlow(false);
    public final StateFlow trackingFlow = FlowKt.asStateFlow(tracking);
    
    public final MutableStateFlow distance = StateFlowKt.MutableStateFlow(0.0);
    public final StateFlow distanceFlow = FlowKt.asStateFlow(distance);
    
    public final MutableStateFlow accuracy = StateFlowKt.MutableStateFlow(null);
    public final StateFlow accuracyFlow = FlowKt.asStateFlow(accuracy);

    public final MutableStateFlow lastFixTime = StateFlowKt.MutableStateFlow(0L);
}
