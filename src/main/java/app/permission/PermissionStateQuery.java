/*
 * Zero-argument queries over a PermissionsState, fed to derivedStateOf there. Kind 1 lists holders
 * not yet granted, kind 0 answers whether the group counts as granted, and any other kind answers
 * whether some denied holder wants a rationale. Each query reads holder statusState values, so
 * derived states recompute when a status changes. Kind 0 also reads deniedStates, which makes it
 * depend on the kind 1 result.
 */
package app.permission;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PermissionStateQuery extends Lambda implements Function0 {
    public final int kind;
    public final PermissionsState permissionsState;

    public PermissionStateQuery(PermissionsState permissionsState, int kind) {
        super(0);

        this.kind = kind;
        this.permissionsState = permissionsState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return isSatisfied();

            case 1:
                List<PermissionHolder> entries = permissionsState.permissionView;

                ArrayList destination = new ArrayList();

                // Order follows permissionView, and any status other than GrantedStatus.INSTANCE
                // is kept, whatever its rationale flag.
                for (Object permission : entries) {

                    PermissionHolder holder = (PermissionHolder) permission;

                    if (!Intrinsics.areEqual(holder.statusState.getValue(), GrantedStatus.INSTANCE)) {
                        destination.add(permission);
                    }
                }
                return destination;

            default:
                return isSatisfied();
        }
    }

    /**
     * Returns a Boolean for the derived state. invoke never calls this for kind 1, so kind 0 and
     * the default are the only branches that matter.
     */
    public final Boolean isSatisfied() {
        GrantedStatus granted = GrantedStatus.INSTANCE;
        boolean satisfied = true;

        switch (kind) {
            case 0: {
                List<PermissionHolder> permissionHolders = permissionsState.permissionView;

                // A List is always a Collection, so this reduces to a non-empty check. An empty
                // list is satisfied for kind 0 and gives false for the default kind.
                if (!(permissionHolders instanceof Collection) || !permissionHolders.isEmpty()) {
                    Iterator<PermissionHolder> permissions = permissionHolders.iterator();
                    while (permissions.hasNext()) {
                        PermissionHolder permissionHolder = permissions.next();

                        PermissionStatus permissionStatus = (PermissionStatus) permissionHolder.statusState.getValue();

                        Intrinsics.checkNotNullParameter(permissionStatus, "<this>");

                        // Example: statuses [Granted, Denied(false)] reach here on the second
                        // holder, and deniedStates holds that holder, so the result is false.
                        if (!Intrinsics.areEqual(permissionStatus, granted)) {
                            // a permission is not granted: still satisfied only if none is listed as revoked
                            if (!((List) permissionsState.deniedStates.getValue()).isEmpty()) {
                                satisfied = false;
                            }
                            return satisfied;
                        }
                    }
                }
                return satisfied;
            }

            default: {
                List<PermissionHolder> permissionHolders2 = permissionsState.permissionView;

                if (!(permissionHolders2 instanceof Collection) || !permissionHolders2.isEmpty()) {
                    for (PermissionHolder permissionHolder : permissionHolders2) {

                        PermissionStatus status = (PermissionStatus) permissionHolder.statusState.getValue();

                        Intrinsics.checkNotNullParameter(status, "<this>");

                        // Returns true at the first Denied(true), passing over Denied(false)
                        // holders. Example: [Denied(false), Denied(true)] gives true, and all
                        // granted gives false.
                        if (!Intrinsics.areEqual(status, granted)) {
                            if (status instanceof DeniedStatus) {
                                if (((DeniedStatus) status).shouldShowRationale) {
                                    return true;
                                }
                            } else {
                                // A status that is neither granted nor a DeniedStatus throws
                                // NoWhenBranchMatchedException.
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
                return false;
            }
        }
    }
}
