package app.scan.ui;

/** R8 outlined helpers. */
public final class ComposerUtils {
    private ComposerUtils() {}

    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
