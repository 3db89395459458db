package app.function;

import base.FunctionType;

/**
 * Interfaz funcional con un argumento.
 */
public interface UnaryFunction extends FunctionType {
    /**
     * Single-argument callback; the caller casts the argument and result.
     */
    Object invoke(Object p1);
}
