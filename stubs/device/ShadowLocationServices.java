// Stand-in installer for Google Play services location under Robolectric: LocationServices hands out
// the device stand-in (DeviceLocation) instead of the Play services client. Enable it with
// @Config(shadows = ShadowLocationServices.class).
package device;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return DeviceLocation.Client.INSTANCE;
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return DeviceLocation.Client.INSTANCE;
    }
}
