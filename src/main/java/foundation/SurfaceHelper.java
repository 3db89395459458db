package foundation;

/**
 * R8 outlined helpers.
 */
public final class SurfaceHelper {
    public static int hashCombine(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }
}
