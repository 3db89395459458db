/*
 * Mutable box for one nullable Float; value stays null until a caller assigns it.
 */
package app.route.work;

public final class FloatHolder {
    public Float value;
}
