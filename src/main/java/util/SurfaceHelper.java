package util;

/**
 * R8 outlined hash steps of LoginUiState.hashCode.
 */
public final class SurfaceHelper {
    public static int hashString(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int hashBoolean(boolean value, int acc, int factor) {
        return (acc + Boolean.hashCode(value)) * factor;
    }
}
