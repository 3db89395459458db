/*
 * Shared arity-one callback that only casts its argument to a SemanticsReceiver, so any other type
 * throws, and returns NoValue.
 */
package app.sync;

import app.function.UnaryFunction;
import functions.ArityLambda;
import result.NoValue;

public final class NoOpLambda extends ArityLambda implements UnaryFunction {

    public static final NoOpLambda INSTANCE = new NoOpLambda(1);

    public NoOpLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object event) {
        semantics.SemanticsReceiver receiver = (semantics.SemanticsReceiver) event;
        return NoValue.INSTANCE;
    }
}
