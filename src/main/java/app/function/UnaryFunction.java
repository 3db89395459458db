package app.function;

import kotlin.jvm.functions.Function1;

/**
 * Interfaz funcional con un argumento.
 */
public interface UnaryFunction extends Function1<Object, Object> {
    /**
     * Single-argument callback; the caller casts the argument and result.
     */
    Object invoke(Object p1);
}
