package app.ui;

/**
 * R8 outlined helpers.
 */
public final class t0_2 {
    public static int e(boolean value, int acc, int factor) {
        return (acc + Boolean.hashCode(value)) * factor;
    }
}
