/*
 * Groups permission holders and exposes derived answers plus a launch action. deniedStates and
 * grantedStates wrap PermissionStateQuery kinds 1 and 0 in derivedStateOf.
 * launchMultiplePermissionRequest sends every permission string through the launcher that
 * PermissionEffects kind 0 installs.
 */
package app.permission;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.List;

public final class PermissionsState implements PermissionGroup {
    public ActivityResultLauncher launcher;
    public final List<PermissionHolder> permissionList;
    public final List<PermissionHolder> permissionView;
    public final State deniedStates;
    public final State grantedStates;

    public PermissionsState(List<PermissionHolder> permissionList) {
        this.permissionList = permissionList;
        // permissionView is the same list object as permissionList, not a copy.
        this.permissionView = permissionList;

        this.deniedStates = SnapshotStateKt.derivedStateOf(
                new PermissionStateQuery(this, 1)
        );

        this.grantedStates = SnapshotStateKt.derivedStateOf(
                new PermissionStateQuery(this, 0)
        );

        SnapshotStateKt.derivedStateOf(
                new PermissionStateQuery(this, 2)
        );
    }

    @Override
    public final boolean getAllPermissionsGranted() {
        return ((Boolean) grantedStates.getValue()).booleanValue();
    }

    @Override
    public final void launchMultiplePermissionRequest() {
        // The strings go in list order, one per holder, and duplicates are sent as given.
        String[] permissions = new String[permissionList.size()];
        for (int i = 0; i < permissions.length; i++) {
            permissions[i] = permissionList.get(i).permission;
        }
        ActivityResultLauncher launcher = this.launcher;
        // Calling outside the launcher effect's lifetime throws instead of launching.
        if (launcher == null) {
            throw new IllegalStateException("ActivityResultLauncher cannot be null");
        }
        launcher.launch(permissions);
    }
}
