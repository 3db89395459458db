package app.function;

import base.FunctionType;

/**
 * Interfaz funcional con cuatro argumentos.
 */
public interface QuaternaryFunction extends FunctionType {
    /**
     * Four-argument callback; arguments and result stay untyped Object.
     */
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
