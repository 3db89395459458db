package app.gps;

import android.content.Context;
import android.os.WorkSource;

import app.provider.ParcelFieldWriter;
import app.sync.TaggedHolder;

import api.ApiClient;
import apicall.ApiCallBuilder;
import callbacks.ResumeFunction;
import compat.CompatChecks;
import coroutines.CoroutineContinuation;
import executors.MainThreadExecutor;
import fused.FusedClientImpl;
import jobs.ResumableImpl;
import location.FusedClient;
import location.LocationRequestSpec;
import runtime.KotlinRuntime;
import suspension.SuspendMarker;
import tasks.ListenerEntry;
import tasks.ListenerQueue;
import tasks.TaskExecutorsHolder;
import tasks.TaskImpl;

/** Requests the current location once, provided fine location permission is granted. */
public final class FusedLocationFetcher {
   public final Context context;
   public final FusedClient fusedClient;

   public FusedLocationFetcher(Context context, FusedClient fused) {
      KotlinRuntime.checkParameterNotNull("fused", fused);
      this.context = context;
      this.fusedClient = fused;
   }

   public final Object fetchLocation(CoroutineContinuation continuation) {
      // Without the permission this returns null at once, with no request and no suspension.
      if (CompatChecks.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
         // Mode 1 makes the resumable cancellable; it must be set up before any listener can
         // resume it.
         ResumableImpl cancellable = new ResumableImpl(1, KotlinRuntime.intercepted(continuation));
         cancellable.initCancellability();
         ApiClient client = (FusedClientImpl)this.fusedClient;
         client.getClass();
         CompatChecks.checkPriority(100);
         // Priority 100 with a 10000 ms interval and a Long.MAX_VALUE duration, built after
         // checkPriority validates 100.
         LocationRequestSpec request = new LocationRequestSpec(10000L, 0, 100, Long.MAX_VALUE, false, 0, new WorkSource(null), null);
         ApiCallBuilder builder = new ApiCallBuilder();
         builder.autoResolve = true;
         builder.operation = new TaggedHolder(request, 14, null);
         builder.methodKey = 2415;
         // Each listener is added and then flushed, so a task that has already completed still
         // delivers to it immediately.
         TaskImpl task = client.doCall(0, builder.build());
         ResumeFunction callback = new ResumeFunction(cancellable, 1);
         TaskSuccessHolder success = new TaskSuccessHolder(callback);
         task.getClass();
         MainThreadExecutor executor = TaskExecutorsHolder.mainThread;
         ListenerEntry successEntry = new ListenerEntry(executor, success);
         ListenerQueue listeners = task.listenerQueue;
         listeners.add(successEntry);
         task.flushIfComplete();
         ContinuationHolder holder = new ContinuationHolder(cancellable);
         listeners.add(new ListenerEntry(executor, holder));
         task.flushIfComplete();
         // Either the already-delivered value, or the suspension marker when the task is still
         // pending.
         Object result = cancellable.getResult();
         if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            ParcelFieldWriter.probeSuspended(continuation);
         }

         return result;
      } else {
         return null;
      }
   }
}
