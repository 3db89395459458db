package app.permission;

import app.compat.ContextCompat;
import app.provider.ParcelFieldWriter;
import app.runtime.DerivedState;
import java.util.List;

/**
 * Holds the permission holders and their derived views. launcher is filled in by PermissionEffects
 * kind 0 while that effect is active.
 */
public final class PermissionsState implements PermissionGroup {
    public ContextCompat launcher;
    public final List<PermissionHolder> permissionList;
    /**
     * Refers to the same list as permissionList.
     */
    public final List<PermissionHolder> permissionView;
    public final DerivedState deniedStates;
    public final DerivedState grantedStates;

    public PermissionsState(List<PermissionHolder> permissionList) {
        this.permissionList = permissionList;
        this.permissionView = permissionList;

        // Assigned before grantedStates because the kind 0 query behind grantedStates reads
        // deniedStates.
        this.deniedStates = ParcelFieldWriter.derivedState(
                new PermissionStateQuery(this, 1)
        );

        this.grantedStates = ParcelFieldWriter.derivedState(
                new PermissionStateQuery(this, 0)
        );

        ParcelFieldWriter.derivedState(
                new PermissionStateQuery(this, 2)
        );
    }
}
