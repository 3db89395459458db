package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lat.elsistema.driver.core.data.remote.dto.RouteSummaryDto;
import lat.elsistema.driver.core.data.remote.dto.StopDto;

/**
 * The click of one list row: kind 18 opens a route, kind 19 a stop, by handing its id to the
 * row's callback.
 */
public final class CallbackWrapper extends Lambda implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final Object item;

    public CallbackWrapper(Function1 callback, int kind, Object item) {
        super(0);
        this.callback = callback;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 18:
                callback.invoke(((RouteSummaryDto) item).getId());
                break;
            default:
                callback.invoke(((StopDto) item).getId());
                break;
        }
        return Unit.INSTANCE;
    }
}
