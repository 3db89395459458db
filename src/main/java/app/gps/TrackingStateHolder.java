package app.gps;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import lat.elsistema.driver.core.location.TrackingService;

public final class TrackingStateHolder {
   public final Context context;
   public final TrackingStateFlows state;

   public TrackingStateHolder(Context context, TrackingStateFlows state) {
      // Only state is checked for null; context is stored as given.
      Intrinsics.checkNotNullParameter(state, "state");
      this.context = context;
      this.state = state;
   }

   /** Starts the tracking service in the foreground, taking a fix every intervalSeconds. */
   public final void start(int intervalSeconds) {
      Intent intent = new Intent(this.context, TrackingService.class);
      intent.setAction(TrackingService.ACTION_START);
      intent.putExtra(TrackingService.EXTRA_INTERVAL_SECONDS, intervalSeconds);
      ContextCompat.startForegroundService(this.context, intent);
   }

   /** Asks the tracking service to stop its updates, its notification and itself. */
   public final void stop() {
      Intent intent = new Intent(this.context, TrackingService.class);
      intent.setAction(TrackingService.ACTION_STOP);
      this.context.startService(intent);
   }
}
