/*
 * Tracks one runtime permission. checkStatus asks the platform whether it is granted and, if not,
 * whether a rationale should be shown, and the constructor seeds a snapshot state with that
 * answer. PermissionEffects kind 1 and PermissionLifecycleObserver write later checkStatus results
 * into statusState, and PermissionStateQuery reads it.
 */
package app.permission;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;






public final class PermissionHolder implements PermissionEntry {
    public final String permission;
    public final Context context;
    public final Activity activity;
    /**
     * Structural equality means writing an equal status leaves readers untouched.
     */
    public final MutableState statusState;
    /**
     * PermissionEffects kind 2 sets this for the life of its effect, and it is null otherwise.
     */
    public ActivityResultLauncher launcher;

    public PermissionHolder(String permission, Context context, Activity activity) {
        Intrinsics.checkNotNullParameter(permission, "permission");

        this.permission = permission;
        this.context = context;
        this.activity = activity;
        // checkStatus reads context and activity, so it must run after both are assigned. Called
        // any earlier, its not-null checks would throw.
        PermissionStatus permissionStatus = checkStatus();

        this.statusState = SnapshotStateKt.mutableStateOf(permissionStatus, SnapshotStateKt.structuralEqualityPolicy());
    }



    public final PermissionStatus checkStatus() {
        PermissionStatus status;

        Context context = this.context;

        Intrinsics.checkNotNullParameter(context, "<this>");

        String permission = this.permission;

        Intrinsics.checkNotNullParameter(permission, "permission");

        // Only PERMISSION_GRANTED maps to GrantedStatus, and any other result takes the denied
        // path.
        int checkResult = ContextCompat.checkSelfPermission(context, permission);

        if (checkResult == PackageManager.PERMISSION_GRANTED) {
            status = GrantedStatus.INSTANCE;
        } else {
            Activity activity = this.activity;

            Intrinsics.checkNotNullParameter(activity, "<this>");

            Intrinsics.checkNotNullParameter(permission, "permission");

            boolean showRationale = false;

            int sdkInt = Build.VERSION.SDK_INT;

            // before API 33 the notification permission cannot be requested, so no rationale is shown
            if (sdkInt < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)) {

            } else {
                // API 32 and above, API 31, and older levels all ask ActivityCompat. Both return
                // paths yield a DeniedStatus with the computed flag.
                if (sdkInt >= Build.VERSION_CODES.S_V2) {
                    showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                } else {
                    if (sdkInt == Build.VERSION_CODES.S) {
                        showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    } else {
                        showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    }
                    PermissionStatus rationaleStatus = new DeniedStatus(showRationale);
                    return rationaleStatus;
                }
            }

            // Reached for the notification permission below API 33, with the flag still false, and
            // on API 32 and above. Example: POST_NOTIFICATIONS not granted on API 30 gives
            // Denied(shouldShowRationale=false).
            PermissionStatus deniedStatus = new DeniedStatus(showRationale);
            return deniedStatus;
        }

        return status;
    }
}
