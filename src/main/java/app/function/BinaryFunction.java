package app.function;

import base.FunctionType;

/**
 * Interfaz funcional con dos argumentos.
 */
public interface BinaryFunction extends FunctionType {
    /**
     * Two-argument callback; composable lambdas here take (Composer, int flags).
     */
    Object invoke(Object p1, Object p2);
}
