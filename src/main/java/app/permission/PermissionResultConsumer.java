/*
 * Shared result callback that takes the permission result map, rejects null and returns Unit
 * without reading the map. Its shape matches the callback PermissionEffects kind 1 calls.
 */
package app.permission;

import kotlin.Unit;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class PermissionResultConsumer extends Lambda<Object> implements UnaryFunction {
    public PermissionResultConsumer(int arity) {
        super(arity);
    }

    public static final PermissionResultConsumer INSTANCE = new PermissionResultConsumer(1);

    @Override
    public final Object invoke(Object o) {

        Map<String, Boolean> results = (Map<String, Boolean>) o;
        Intrinsics.checkNotNullParameter(results, "it");
        return Unit.INSTANCE;
    }
}
