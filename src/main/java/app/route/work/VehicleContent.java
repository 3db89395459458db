package app.route.work;

import app.common.CommonFunctions;

import app.function.BinaryFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import lat.elsistema.driver.core.data.remote.dto.VehicleDto;

/**
 * The restart lambda of the vehicle item: composes it again with the captured arguments.
 */
public final class VehicleContent extends Lambda<Object> implements BinaryFunction {
    public final boolean selected;
    public final Object vehicle;
    public final Object onClick;
    public final int changed;

    public VehicleContent(VehicleDto $vehicle, boolean $selected, Function0 $onClick, int $changed) {
        super(2);
        this.vehicle = $vehicle;
        this.selected = $selected;
        this.onClick = $onClick;
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        compose((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The incoming value i is ignored. The captured flags are forwarded with bit 0 set, e.g.
     * 8 becomes 9.
     */
    public final void compose(Composer $composer, int i) {
        CommonFunctions.vehicleItem((VehicleDto) this.vehicle, this.selected, (Function0) this.onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    }
    
}
