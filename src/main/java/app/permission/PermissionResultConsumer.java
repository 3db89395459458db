package app.permission;

import app.core.Unit;
import app.function.UnaryFunction;
import app.lambda.LambdaBase;
import app.util.Preconditions;
import java.util.Map;

/**
 * Permission-result callback that only requires the result map to be non-null and otherwise
 * ignores it.
 */
public final class PermissionResultConsumer extends LambdaBase implements UnaryFunction {
    public PermissionResultConsumer(int arity) {
        super(arity);
    }

    public static final PermissionResultConsumer INSTANCE = new PermissionResultConsumer(1);

    @Override
    public final Object invoke(Object o) {

        Map<String, Boolean> it = (Map<String, Boolean>) o;
        Preconditions.checkNotNullParameter("it", it);
        return Unit.INSTANCE;
    }
}
