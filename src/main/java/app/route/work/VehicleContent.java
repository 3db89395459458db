package app.route.work;

import app.common.CommonFunctions;

import app.function.BinaryFunction;
import app.function.Callback;

import app.modifier.SelectionStateHolder;

import app.runtime.Composer;
import app.runtime.ComposerKt;

import app.style.Modifier;

import app.ui.composables.ComposeHelpers;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import lat.elsistema.driver.core.data.remote.dto.VehicleDto;

/**
 * Three lambdas share this class, with mode set by the constructor used: 0 toolbar button, 1
 * location section, 2 vehicle item. content and onClick change type by mode.
 */
public final class VehicleContent extends Lambda implements BinaryFunction {
    public final int mode;
    public final boolean isEnabled;
    public final Object content;
    public final Object onClick;
    public final int flags;

    public VehicleContent(
            SelectionStateHolder content,
            Callback onClick,
            boolean isEnabled,
            int flags
    ) {
        super(2);
        this.mode = 0;
        this.content = content;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.flags = flags;
    }

    public VehicleContent(VehicleDto $vehicle, boolean $selected, Callback $onClick, int $changed) {
        super(2);
        // The vehicle constructor sets mode 2, which compose handles in its default branch.
        this.mode = 2;
        this.content = $vehicle;
        this.isEnabled = $selected;
        this.onClick = $onClick;
        this.flags = $changed;
    }

    public VehicleContent(boolean plans, Modifier $modifier, LocationCallback onCancel, int $changed) {
        super(2);
        this.mode = 1;
        this.isEnabled = plans;
        this.content = $modifier;
        this.onClick = onCancel;
        this.flags = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        compose((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The incoming value i is ignored. Every mode forwards the captured flags with bit 0 set, e.g.
     * 8 becomes 9.
     */
    public final void compose(Composer $composer, int i) {
        int $changed = this.flags;
        Object onClickValue = this.onClick;
        Object contentValue = this.content;
        switch (this.mode) {
            case 0: {


                ComposeHelpers.ToolbarButton(
                        (SelectionStateHolder) contentValue,
                        (Callback) onClickValue,
                        this.isEnabled,
                        $composer,
                        ComposerKt.updateChangedFlags($changed | 1));
                break;
            }
            case 1: {
                ComposeHelpers.LocationSection(this.isEnabled, (Modifier) contentValue, (LocationCallback) onClickValue, $composer, ComposerKt.updateChangedFlags($changed | 1));
                break;
            }
            default: {
                // isEnabled holds the $selected value passed to the vehicle constructor.
                CommonFunctions.vehicleItem((VehicleDto) contentValue, isEnabled, (Callback) onClickValue, $composer, ComposerKt.updateChangedFlags($changed | 1));
                break;
            }

        }
    }
    
}
