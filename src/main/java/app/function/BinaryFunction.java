package app.function;

import kotlin.jvm.functions.Function2;

/**
 * Interfaz funcional con dos argumentos.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
    /**
     * Two-argument callback; composable lambdas here take (Composer, int flags).
     */
    Object invoke(Object p1, Object p2);
}
