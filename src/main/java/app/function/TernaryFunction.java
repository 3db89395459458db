package app.function;

import kotlin.jvm.functions.Function3;

/**
 * Interfaz funcional con tres argumentos.
 */
public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
    /**
     * Three-argument callback; arguments and result stay untyped Object.
     */
    Object invoke(Object p1, Object p2, Object p3);
}
