package helpers;

/** R8 outlined helper. */
public final class SurfaceHelper {
    private SurfaceHelper() {}

    public static int hashLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
