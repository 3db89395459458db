/*
 * Seven-argument Function7 contract typed Object throughout except the seventh parameter, which is
 * an Integer.
 */
package app.function;

import kotlin.jvm.functions.Function7;

/**
 * Interfaz funcional con siete argumentos.
 */
public interface SeptenaryFunction extends Function7<Object, Object, Object, Object, Object, Object, Integer, Object> {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Integer p7);
}
