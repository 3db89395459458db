package app.home.ui;

import androidx.compose.runtime.State;
import app.permission.PermissionGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lat.elsistema.driver.ui.home.HomeViewModel;

/**
 * The start/stop button of the tracking card: stops a running trip; otherwise starts one when the
 * location (and notification) permissions are granted, or asks for them.
 */
public final class TrackingToggle extends Lambda implements Function0 {
    public final HomeViewModel viewModel;
    public final PermissionGroup permissions;
    public final State trackingState;

    public TrackingToggle(HomeViewModel viewModel, PermissionGroup permissions, State trackingState) {
        super(0);
        this.viewModel = viewModel;
        this.permissions = permissions;
        this.trackingState = trackingState;
    }

    @Override
    public final Object invoke() {
        // Unboxing throws if trackingState holds null. A running trip is stopped before
        // permissions are looked at, so stopping never depends on them.
        if (((Boolean) trackingState.getValue()).booleanValue()) {
            viewModel.stopTracking();
        } else if (permissions.getAllPermissionsGranted()) {
            viewModel.startTracking();
        } else {
            // This tap only requests the permissions and does not start tracking itself.
            permissions.launchMultiplePermissionRequest();
        }
        return Unit.INSTANCE;
    }
}
