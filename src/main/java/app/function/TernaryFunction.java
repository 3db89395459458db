package app.function;

import base.FunctionType;

/**
 * Interfaz funcional con tres argumentos.
 */
public interface TernaryFunction extends FunctionType {
    /**
     * Three-argument callback; arguments and result stay untyped Object.
     */
    Object invoke(Object p1, Object p2, Object p3);
}
