/*
 * Turns a one-shot fused-location request into a suspending call. It checks fine-location
 * permission, then asks the fused client for a high-accuracy current fix. A listener on the main
 * thread resumes the caller with a LatLng, or with null. Without permission it answers null at
 * once and never queries the client.
 */
package app.gps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

/** Requests the current location once, provided fine location permission is granted. */
public final class FusedLocationFetcher {
   public final Context context;
   public final FusedLocationProviderClient fusedClient;

   public FusedLocationFetcher(Context context, FusedLocationProviderClient fused) {
      Intrinsics.checkNotNullParameter(fused, "fused");
      this.context = context;
      this.fusedClient = fused;
   }

   public final Object fetchLocation(Continuation<? super LatLng> continuation) {
      if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
         // initCancellability links this wait to the caller's job, so cancelling the caller
         // cancels the wait.
         CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
         cancellable.initCancellability();
         // High accuracy, accepting a cached fix up to 10000 ms old.
         CurrentLocationRequest request = new CurrentLocationRequest.Builder().setPriority(Priority.PRIORITY_HIGH_ACCURACY).setMaxUpdateAgeMillis(10000L).build();
         // No cancellation token is passed, so the location task itself runs to completion.
         Task<Location> task = this.fusedClient.getCurrentLocation(request, null);
         // No fix, a failure or a cancellation all answer null.
         task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, done -> {
            Location location = done.isSuccessful() ? done.getResult() : null;
            cancellable.resumeWith(location == null ? null : new LatLng(location.getLatitude(), location.getLongitude()));
         });
         // getResult returns either a value that was already delivered or the COROUTINE_SUSPENDED
         // marker. Only the marker triggers the debug probe before it is returned.
         Object result = cancellable.getResult();
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
         }

         return result;
      } else {
         // A missing permission gives the same null as getting no fix.
         return null;
      }
   }
}
