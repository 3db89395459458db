package helpers;

/**
 * R8 outlined hash step of AcceptedFix.hashCode.
 */
public final class SurfaceHelper {
    public static int hashLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
