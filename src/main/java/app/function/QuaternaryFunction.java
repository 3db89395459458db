package app.function;

import kotlin.jvm.functions.Function4;

/**
 * Interfaz funcional con cuatro argumentos.
 */
public interface QuaternaryFunction extends Function4<Object, Object, Object, Object, Object> {
    /**
     * Four-argument callback; arguments and result stay untyped Object.
     */
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
