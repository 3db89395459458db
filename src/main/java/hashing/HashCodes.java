package hashing;

/**
 * R8 outlined hash steps of FuelUiState.hashCode.
 */
public final class HashCodes {
    public static int hashString(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int hashBoolean(boolean value, int acc, int factor) {
        return (acc + Boolean.hashCode(value)) * factor;
    }
}
