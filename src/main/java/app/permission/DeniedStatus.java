/*
 * Denied permission status whose equality and hash depend only on shouldShowRationale, so two
 * Denied(true) values are equal. PermissionHolder keeps statuses in a state with structural
 * equality, where a new but equal status does not count as a change.
 */
package app.permission;

public final class DeniedStatus implements PermissionStatus {
    public final boolean shouldShowRationale;

    public DeniedStatus(boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // This also returns false for null and for GrantedStatus.
        if (!(o instanceof DeniedStatus)) {
            return false;
        }

        DeniedStatus deniedStatus = (DeniedStatus) o;

        if (shouldShowRationale != deniedStatus.shouldShowRationale) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(shouldShowRationale);
    }

    @Override
    public final String toString() {
        return "Denied(shouldShowRationale=" + shouldShowRationale + ")";
    }

}
