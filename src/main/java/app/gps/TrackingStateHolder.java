package app.gps;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingStateHolder {
   public final Context context;
   public final TrackingStateFlows state;

   public TrackingStateHolder(Context context, TrackingStateFlows state) {
      // Only state is checked for null; context is stored as given.
      Intrinsics.checkNotNullParameter(state, "state");
      this.context = context;
      this.state = state;
   }
}
