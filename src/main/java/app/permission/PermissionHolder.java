package app.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.compat.ContextCompat;

import app.provider.ParcelFieldWriter;

import app.rationale.RationaleApi23;
import app.rationale.RationaleApi31;
import app.rationale.RationaleApi32;

import app.runtime.MutableStateValue;
import app.runtime.StructuralEqualityPolicy;

import app.util.Preconditions;

/**
 * One runtime permission, with its current status kept in observable state.
 */
public final class PermissionHolder implements PermissionEntry {
    public final String permission;
    public final Context context;
    public final Activity activity;
    public final MutableStateValue statusState;

    public PermissionHolder(String permission, Context context, Activity activity) {
        Preconditions.checkNotNullParameter("permission", permission);

        this.permission = permission;
        this.context = context;
        this.activity = activity;
        // context and activity must be assigned before this call, because checkStatus reads both.
        PermissionStatus permissionStatus = checkStatus();

        this.statusState = ParcelFieldWriter.mutableState(permissionStatus, StructuralEqualityPolicy.INSTANCE);
    }



    /**
     * Granted when checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED). Otherwise
     * the result is Denied, with the rationale flag looked up by SDK level.
     */
    public final PermissionStatus checkStatus() {
        PermissionStatus status;

        Context context = this.context;

        Preconditions.checkNotNullParameter("<this>", context);

        String permission = this.permission;

        Preconditions.checkNotNullParameter("permission", permission);

        int checkResult = ContextCompat.checkSelfPermission(context, permission);

        if (checkResult == 0) {
            status = GrantedStatus.INSTANCE;
        } else {
            Activity activity = this.activity;

            Preconditions.checkNotNullParameter("<this>", activity);

            Preconditions.checkNotNullParameter("permission", permission);

            boolean showRationale = false;

            int sdkInt = Build.VERSION.SDK_INT;

            // before API 33 the notification permission cannot be requested, so no rationale is shown
            if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {

            } else {
                // API 32 and above, API 31, and older levels each use their own helper. Both
                // return paths yield a DeniedStatus with the computed flag.
                if (sdkInt >= 32) {
                    showRationale = RationaleApi32.shouldShowRationale(activity, permission);
                } else {
                    if (sdkInt == 31) {
                        showRationale = RationaleApi31.shouldShowRationale(activity, permission);
                    } else {
                        showRationale = RationaleApi23.shouldShowRationale(activity, permission);
                    }
                    PermissionStatus rationaleStatus = new DeniedStatus(showRationale);
                    return rationaleStatus;
                }
            }

            PermissionStatus deniedStatus = new DeniedStatus(showRationale);
            return deniedStatus;
        }

        return status;
    }
}
