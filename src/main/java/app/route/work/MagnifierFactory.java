/*
 * Supplies two lambdas for a magnifier: mode 0 takes an Offset and writes its converted
 * coordinates into the shared state holder, and any other mode takes a Callback and builds a
 * MagnifierElement. The element branch creates a mode 0 instance over the same density and state
 * holder and passes it into the element, so both lambdas work on one shared state.
 */
package app.route.work;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;

import app.function.Callback;
import app.function.UnaryFunction;

import app.geometry.SizeUtils;

import app.handlers.MagnifierCallback;

import app.magnifier.MagnifierPlatform;
import app.magnifier.MagnifierPlatformApi28;
import app.magnifier.MagnifierPlatformApi29;
import app.magnifier.MagnifierSupport;

import app.modifier.EmptyModifier;

import app.platform.ModifierFactory;

import app.runtime.MutableStateHolder;

import app.units.Density;
import app.units.Offset;
import app.units.Size;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class MagnifierFactory extends Lambda implements UnaryFunction {
    /**
     * 0 selects the offset handler; any other value selects the element builder.
     */
    public final int mode;
    public final MutableStateHolder $magnifierState;
    public final Density $position;

    public MagnifierFactory(Density density, MutableStateHolder $magnifierState, int mode) {
        super(1);
        this.mode = mode;
        this.$position = density;
        this.$magnifierState = $magnifierState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        MutableStateHolder $magnifierState = this.$magnifierState;
        Density $position = this.$position;
        switch (i) {
            case 0:
                Offset btnPosition = (Offset) obj;
                // Each coordinate is unpacked from the offset, passed through density.toPx and
                // packed again, then wrapped in a Size that replaces the state's previous value.
                $magnifierState.setValue(new Size(SizeUtils.pack($position.toPx(Offset.getX(btnPosition.packedValue)), $position.toPx(Offset.getY(btnPosition.packedValue)))));
                return Unit.INSTANCE;
            default:
                Callback callback = (Callback) obj;
                EmptyModifier companion = EmptyModifier.instance;
                // MagnifierCallback in mode 1 wraps the caller's callback and becomes the
                // element's first argument.
                MagnifierCallback magnifierCallback = new MagnifierCallback(callback, 1);
                MagnifierFactory factory = new MagnifierFactory($position, $magnifierState, 0);
                MagnifierFactory factory1 = factory;
                // Throws on platforms without magnifier support, so an element is never built
                // there.
                if (!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // API 28 gets its own platform implementation; every other supported level uses
                // the API 29 one.
                MagnifierPlatform platform = Build.VERSION.SDK_INT == 28 ? MagnifierPlatformApi28.INSTANCE : MagnifierPlatformApi29.INSTANCE;
                long Unspecified = Offset.Unspecified;
                return MagnifierSupport.isSupported() ? new MagnifierElement(magnifierCallback, null, factory1, Float.NaN, true, Unspecified, Float.NaN, Float.NaN, true, platform) : ModifierFactory.combine(companion, companion);
        }
    }
}
