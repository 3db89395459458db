// Stand-in for the device's GPS behind Google Play services location (the fused location provider),
// which is absent under Robolectric. ShadowLocationServices hands the app this client in place of the
// real FusedLocationProviderClient; a test or run pushes the fixes the device would report.
package device;

import android.app.Application;
import android.app.PendingIntent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The device's location. {@link #push} reports a fix: it becomes the current and last location and
 * goes to every callback registered with requestLocationUpdates. {@link #noFix} makes the device
 * report no location (getCurrentLocation / getLastLocation answer null). Each test (each new
 * application) starts with no fix and no registered callbacks.
 */
public final class DeviceLocation {
    private static final Map<LocationCallback, Update> updates = new LinkedHashMap<>();
    private static Location current;
    private static Application owner;

    private DeviceLocation() {}

    /** A fix at lat/lng with the given accuracy (metres) and time (epoch ms), as a provider reports it. */
    public static Location fix(double lat, double lng, float accuracy, long timeMillis) {
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        location.setTime(timeMillis);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** The device reports this fix: on the callback's looper thread at once, otherwise posted to it. */
    public static void push(Location location) {
        sameTest();
        current = location;
        LocationResult result = LocationResult.create(Collections.singletonList(location));
        // Every registered callback gets every pushed fix, whatever its request's interval or
        // priority, while the real client spaces deliveries by the request's interval.
        for (Update update : updates.values().toArray(new Update[0])) {
            Runnable delivery = () -> update.callback.onLocationResult(result);
            if (update.executor != null) update.executor.execute(delivery);
            else if (update.looper == Looper.myLooper()) delivery.run();
            else new Handler(update.looper).post(delivery);
        }
    }

    /** The device has no location until the next push. */
    public static void noFix() {
        sameTest();
        current = null;
    }

    /** The request of the latest registered callback still receiving updates, or null when none is. */
    public static LocationRequest request() {
        sameTest();
        Update last = null;
        for (Update update : updates.values()) last = update;
        return last == null ? null : last.request;
    }

    public static boolean isUpdating() {
        sameTest();
        return !updates.isEmpty();
    }

    /** Forgets fixes and registrations (done by itself when a new test, a new application, begins). */
    public static void reset() {
        updates.clear();
        current = null;
    }

    private static void sameTest() {
        Application application = RuntimeEnvironment.getApplication();
        if (application != owner) {
            owner = application;
            reset();
        }
    }

    private static final class Update {
        final LocationRequest request;
        final LocationCallback callback;
        final Looper looper;
        final Executor executor;

        Update(LocationRequest request, LocationCallback callback, Looper looper, Executor executor) {
            this.request = request;
            this.callback = callback;
            this.looper = looper;
            this.executor = executor;
        }
    }

    /** The FusedLocationProviderClient the app gets; it answers the calls the app makes. */
    static final class Client implements FusedLocationProviderClient {
        static final Client INSTANCE = new Client();

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            sameTest();
            updates.put(callback, new Update(request, callback, looper != null ? looper : Looper.myLooper(), null));
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
            sameTest();
            updates.put(callback, new Update(request, callback, null, executor));
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            sameTest();
            updates.remove(callback);
            return Tasks.forResult(null);
        }

        /**
         * Here and in the next overload, the priority or request and the cancellation token are
         * ignored, and the last pushed fix is answered at once. The real client can wait for a
         * fresh fix and gives up when the token is cancelled.
         */
        @Override
        public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
            sameTest();
            return Tasks.forResult(current);
        }

        @Override
        public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
            sameTest();
            return Tasks.forResult(current);
        }

        @Override
        public Task<Location> getLastLocation() {
            sameTest();
            return Tasks.forResult(current);
        }

        /**
         * The request is ignored, unlike the real client, which leaves out a last location older
         * than the request's maximum update age.
         */
        @Override
        public Task<Location> getLastLocation(LastLocationRequest request) {
            sameTest();
            return Tasks.forResult(current);
        }

        // Calls the app never makes.
        @Override public ApiKey<Api.ApiOptions.NoOptions> getApiKey() { throw unsupported(); }
        @Override public Task<Void> flushLocations() { throw unsupported(); }
        @Override public Task<LocationAvailability> getLocationAvailability() { throw unsupported(); }
        @Override public Task<Void> removeLocationUpdates(PendingIntent intent) { throw unsupported(); }
        @Override public Task<Void> removeLocationUpdates(LocationListener listener) { throw unsupported(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest r, PendingIntent intent) { throw unsupported(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest r, LocationListener l, Looper looper) { throw unsupported(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest r, Executor e, LocationListener l) { throw unsupported(); }
        @Override public Task<Void> setMockLocation(Location location) { throw unsupported(); }
        @Override public Task<Void> setMockMode(boolean mockMode) { throw unsupported(); }

        private static UnsupportedOperationException unsupported() {
            return new UnsupportedOperationException("not answered by the device stand-in");
        }
    }
}
