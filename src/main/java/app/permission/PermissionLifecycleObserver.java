package app.permission;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * On each callback for its lifecycle event, re-queries every permission not yet granted and
 * stores the new status.
 */
public final class PermissionLifecycleObserver implements LifecycleEventObserver {
    public final Lifecycle.Event lifecycleEvent;
    public final List<PermissionHolder> permissions;

    public PermissionLifecycleObserver(Lifecycle.Event lifecycleEvent, List<PermissionHolder> permissions) {
        this.lifecycleEvent = lifecycleEvent;
        this.permissions = permissions;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        List<PermissionHolder> permissions = this.permissions;

        Intrinsics.checkNotNullParameter(permissions, "$permissions");

        // Identity check: callbacks for any other event are ignored. source is not read, so the
        // event from any owner triggers the re-check.
        if (event == this.lifecycleEvent) {
            Iterator<PermissionHolder> iterator = permissions.iterator();

            while (iterator.hasNext()) {

                PermissionHolder permissionHolder = iterator.next();

                // Granted permissions are not re-queried.
                if (!Intrinsics.areEqual(permissionHolder.statusState.getValue(), GrantedStatus.INSTANCE)) {
                    PermissionStatus permissionStatus = permissionHolder.checkStatus();

                    permissionHolder.statusState.setValue(permissionStatus);
                }
            }
        }
    }

    /**
     * Re-checks the permissions not yet granted each time the screen's lifecycle reaches
     * lifecycleEvent (ON_RESUME by default), so a permission granted from the system settings is
     * seen when the user comes back.
     */
    public static final void PermissionsLifecycleCheckerEffect(List<PermissionHolder> permissions,
            Lifecycle.Event lifecycleEvent, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1533427666);
        if ((defaults & 2) != 0) {
            lifecycleEvent = Lifecycle.Event.ON_RESUME;
        }
        composer.startReplaceableGroup(-1664991116);
        boolean permissionsChanged = composer.changed(permissions);
        Object observer = composer.rememberedValue();
        if (permissionsChanged || observer == Composer.Companion.getEmpty()) {
            observer = new PermissionLifecycleObserver(lifecycleEvent, permissions);
            composer.updateRememberedValue(observer);
        }
        composer.endReplaceableGroup();
        Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
        EffectsKt.DisposableEffect(lifecycle, observer, (Function1) new PermissionEffects(lifecycle, 3, observer), composer, 72);
        composer.endReplaceableGroup();
    }
}
