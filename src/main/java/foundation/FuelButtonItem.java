package foundation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.ui.components.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * The last item of the home list: the button that opens the fuel screen.
 */
public final class FuelButtonItem extends Lambda implements Function3 {
    public final int kind;
    public final Function0 onOpenFuel;

    public FuelButtonItem(int kind, Function0 onOpenFuel) {
        super(3);
        this.kind = kind;
        this.onOpenFuel = onOpenFuel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeComponents.TextActionButton("Cargar combustible", onOpenFuel,
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, composer, 384, 8);
        }
        return Unit.INSTANCE;
    }
}
