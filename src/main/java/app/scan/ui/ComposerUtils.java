package app.scan.ui;

/**
 * R8 outlined helpers.
 */
public final class ComposerUtils {
    public static int hashFloat(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }
}
