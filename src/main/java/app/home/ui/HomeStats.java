/*
 * Renders the tracking status card for a lazy list item. On each composition it reads the tracking
 * flag, today's kilometres and plate from uiState, and the session meters, accuracy and pending
 * count from their states, and passes them to TrackingStatusCard. A TrackingToggle is passed too,
 * capturing the view model, the permission group and the tracking state so the card's toggle
 * action can work on them.
 */
package app.home.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.permission.PermissionGroup;
import app.ui.components.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lat.elsistema.driver.ui.home.HomeViewModel;

public final class HomeStats extends Lambda implements Function3 {
    public final State tracking;
    /**
     * Must hold a HomeUiState; it is read twice, once for kmToday and once for plate.
     */
    public final State uiState;
    public final State sessionMeters;
    public final State accuracy;
    public final State pendingCount;
    public final HomeViewModel viewModel;
    public final PermissionGroup permissions;

    public HomeStats(State tracking, State uiState, State sessionMeters, State accuracy, State pendingCount, HomeViewModel homeViewModel, PermissionGroup permissions) {
        super(3);
        this.tracking = tracking;
        this.uiState = uiState;
        this.sessionMeters = sessionMeters;
        this.accuracy = accuracy;
        this.pendingCount = pendingCount;
        this.viewModel = homeViewModel;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        Composer composerImpl;
        // Skips only when the changed flags masked with 81 equal 16 and the composer is skipping.
        if ((changed & 81) == 16 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Unboxing assumes each state holds a non-null value of the matching type, except
            // accuracy, which is passed as a Float and may be null.
            boolean booleanValue = ((Boolean) this.tracking.getValue()).booleanValue();
            // A new TrackingToggle is made on every composition, holding the same tracking state
            // that supplies the boolean shown.
            ComposeComponents.TrackingStatusCard(booleanValue, ((HomeUiState) this.uiState.getValue()).kmToday,
                    ((Number) this.sessionMeters.getValue()).doubleValue(), (Float) this.accuracy.getValue(),
                    ((Number) this.pendingCount.getValue()).intValue(), ((HomeUiState) this.uiState.getValue()).plate,
                    new TrackingToggle(this.viewModel, this.permissions, this.tracking), composer, 0);
        }
        return unit;
    }
}
