/*
 * The service's TrackingSession is the shared state for each batch. It holds the Kalman filter,
 * the anchor (the last accepted point and its time) and the running distance. Only an accepted fix
 * moves the anchor, adds distance, updates the distance flow and launches a TrackingSaveJob in the
 * service's lifecycle scope. A rejected fix returns after only the accuracy and fix-time flows
 * have changed.
 */
package app.gps;

import android.location.Location;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import lat.elsistema.driver.core.location.TrackingService;

/**
 * Smooths each new fix, drops inaccurate, jittery or implausibly fast ones and
 * hands the accepted fix to the tracking service.
 */
public final class TrackingLocationCallback extends LocationCallback {
   public final TrackingService service;

   public TrackingLocationCallback(TrackingService service) {
      this.service = service;
   }

   @Override
   public final void onLocationResult(LocationResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      List<Location> locations = result.getLocations();
      int size = locations.size();
      // Only the newest location of the batch is used, and an empty batch does nothing.
      Location last = size == 0 ? null : locations.get(size - 1);
      if (last != null) {
         TrackingService trackingService = this.service;
         TrackingStateFlows flows = trackingService.getTrackingState();
         Float accuracy = Float.valueOf(last.getAccuracy());
         long now = System.currentTimeMillis();
         // Accuracy and arrival time are published for the newest location before any filtering,
         // so rejected fixes update them too.
         flows.accuracy.setValue(accuracy);
         flows.lastFixTime.setValue(now);

         AcceptedFix accepted;
         double lat = last.getLatitude();
         double lng = last.getLongitude();
         // A location without accuracy gets 9999 m, which exceeds the 30 m session limit and is
         // rejected below.
         float accuracyMeters = last.hasAccuracy() ? last.getAccuracy() : 9999.0F;
         Float speedMps = last.hasSpeed() ? Float.valueOf(last.getSpeed()) : null;
         Long tsRaw = last.getTime();
         // A zero or negative device time falls back to the wall clock.
         if (tsRaw <= 0L) {
            tsRaw = null;
         }

         long ts = tsRaw != null ? tsRaw : System.currentTimeMillis();
         TrackingSession session = trackingService.session;
         if (!(accuracyMeters <= 0.0F)) {
            if (!(accuracyMeters > session.maxAccuracyMeters)) {
               KalmanState f = session.filter;
               float r = accuracyMeters;
               // Measurement variance is accuracy squared, with accuracy floored at 1 m, so a 0.5
               // m fix counts as variance 1.
               if (accuracyMeters < 1.0F) {
                  r = 1.0F;
               }

               float r2 = r * r;
               // A negative variance marks an unseeded filter, so the first fix is taken as it is.
               if (f.variance < 0.0F) {
                  f.lat = lat;
                  f.lng = lng;
                  f.timestamp = ts;
                  f.variance = r2;
               } else {
                  // Variance grows by dt * q², which is 1.96 per second for the session's q of
                  // 1.4. A fix that is not newer than the filter's time adds nothing and keeps the
                  // old timestamp.
                  float dtS = (float)(ts - f.timestamp) / 1000.0F;
                  if (dtS > 0.0F) {
                     f.variance += dtS * f.processNoise * f.processNoise;
                     f.timestamp = ts;
                  }

                  // Worked example: variance 25, then 2 s later variance 28.92. A 10 m fix gives R
                  // = 100, so k is about 0.224. The point moves 22% toward the new fix, and the
                  // variance drops to about 22.4.
                  float k = f.variance / (f.variance + r2);
                  f.lat += (lat - f.lat) * (double)k;
                  f.lng += (lng - f.lng) * (double)k;
                  f.variance *= 1.0F - k;
               }

               // The smoothed point replaces the raw one from here on. The filter keeps this
               // update even if the gates below reject the fix.
               lat = f.lat;
               lng = f.lng;
               // The first good fix after the session starts only sets the anchor. It is accepted
               // with speed 0 and no distance.
               if (!session.hasAnchor) {
                  session.lastLat = lat;
                  session.lastLng = lng;
                  session.lastTimestamp = ts;
                  session.hasAnchor = true;
                  accepted = new AcceptedFix(lat, lng, accuracyMeters, 0.0, ts, 0.0);
               } else {
                  // Haversine distance in meters from the last accepted fix.
                  double dLat = Math.toRadians(lat - session.lastLat);
                  double dLng = Math.toRadians(lng - session.lastLng);
                  double halfLat = dLat / 2;
                  double sinLatSq = Math.sin(halfLat) * Math.sin(halfLat);
                  double cosProduct = Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(session.lastLat));
                  double halfLng = dLng / 2;
                  double haversine = Math.sin(halfLng) * (Math.sin(halfLng) * cosProduct) + sinLatSq;
                  // Uses an Earth radius of 6,371 km, and atan2 stands in for 2·asin(√h).
                  double meters = Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * (2 * 6.371E06);
                  // The jitter gate rejects moves under max(12 m, 2 × accuracy), which is 20 m at
                  // 10 m accuracy. The anchor stays put, so small moves add up until they pass.
                  if (meters < Math.max(session.jitterMeters, (double)accuracyMeters * 2.0)) {
                     accepted = null;
                  } else {
                     double dtSec = (double)(ts - session.lastTimestamp) / 1000.0;
                     Double instantKmh = dtSec > 0.0 ? meters / dtSec * 3.6 : 0.0;
                     // A jump of 100 m in 1 s is 360 km/h, over the 200 km/h limit, so it is
                     // rejected. When dt is zero or negative, the speed is 0 and this gate is
                     // skipped.
                     if (dtSec > 0.0 && instantKmh > session.maxSpeedKmh) {
                        accepted = null;
                     } else {
                        session.totalDistance += meters;
                        session.lastLat = lat;
                        session.lastLng = lng;
                        session.lastTimestamp = ts;
                        // The device's own speed, in m/s × 3.6, takes the place of the computed
                        // speed when it is present.
                        Double gpsKmh = speedMps != null ? speedMps.floatValue() * 3.6 : null;
                        if (gpsKmh != null) {
                           instantKmh = gpsKmh;
                        }

                        accepted = new AcceptedFix(lat, lng, accuracyMeters, instantKmh, ts, meters);
                     }
                  }
               }
            } else {
               accepted = null;
            }
         } else {
            accepted = null;
         }

         if (accepted == null) {
            return;
         }

         TrackingStateFlows stateFlows = trackingService.getTrackingState();
         double totalDistance = session.totalDistance;
         stateFlows.distance.setValue(totalDistance);
         // Reuse the lifecycle's coroutine scope, creating and registering it on first use.
         LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(trackingService);

         // Saving runs asynchronously in the service's lifecycle scope, after the distance flow
         // has already been updated.
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackingSaveJob(trackingService, accepted));
      }

   }
}
