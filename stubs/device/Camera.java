// Stand-in for the device's camera app, absent under Robolectric. When the app asks for a picture
// (ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT, as ActivityResultContracts.TakePicture sends it), a test or
// run answers it here: the given bytes are written to the file behind the output uri (the app's
// FileProvider maps it to its cache) and the request gets RESULT_OK, as a camera app would do.
package device;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

public final class Camera {
    private Camera() {}

    /**
     * A new device for each test: FileProvider keeps the roots it read in a static cache, which under
     * Robolectric outlives the test's data directory, so it is emptied here.
     */
    public static void reset() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
    }

    /** Answers the activity's pending take-picture request with a photo made of [photo]; returns the file written. */
    public static File takePicture(Activity activity, byte[] photo) throws IOException {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
            throw new IllegalStateException("no picture was asked for");
        }
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The app shares its cache through "<cache-path name=captures path=captures/>".
        File file = new File(activity.getCacheDir(), output.getPath().substring(1));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo);
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, null);
        return file;
    }

}
