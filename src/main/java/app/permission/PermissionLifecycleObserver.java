package app.permission;

import androidx.lifecycle.p_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.y;

import app.util.Preconditions;

import java.util.Iterator;
import java.util.List;

/**
 * On lifecycle callbacks from its own owner, re-queries every permission not yet granted and
 * stores the new status.
 */
public final class PermissionLifecycleObserver implements w_2 {
    public final p_2 lifecycleOwner;
    public final List<PermissionHolder> permissions;

    public PermissionLifecycleObserver(p_2 lifecycleOwner, List<PermissionHolder> permissions) {
        this.lifecycleOwner = lifecycleOwner;
        this.permissions = permissions;
    }

    @Override
    public final void c(y source, p_2 owner) {
        List<PermissionHolder> permissions = this.permissions;

        Preconditions.checkNotNullParameter("$permissions", permissions);

        // Identity check: callbacks for any other owner are ignored. source is not read, so every
        // callback from the owner triggers the re-check.
        if (owner == this.lifecycleOwner) {
            Iterator<PermissionHolder> iterator = permissions.iterator();

            while (iterator.hasNext()) {

                PermissionHolder permissionHolder = (PermissionHolder) iterator.next();

                // Granted permissions are not re-queried.
                if (!Preconditions.areEqual((PermissionStatus) permissionHolder.statusState.getValue(), GrantedStatus.INSTANCE)) {
                    PermissionStatus permissionStatus = permissionHolder.checkStatus();

                    permissionHolder.statusState.setValue(permissionStatus);
                }
            }
        }
    }
}
