/*
 * Restart lambda for a composable: when invoked with a composer, it calls CommonFunctions.rescope
 * again with the flags captured at creation, while the incoming changed value is unboxed and
 * ignored.
 */
package app.navigation;

import app.common.CommonFunctions;

import app.function.BinaryFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ComposableUpdater extends Lambda<Object> implements BinaryFunction {
    public final int $$changed;

    public ComposableUpdater(int n) {
        super(2);
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before updateChangedFlags, e.g. captured flags 8 become 9.
        CommonFunctions.rescope(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
