/*
 * Holds an immutable snapshot of the home screen state: loading flag, optional error, driver name,
 * optional plate, today's kilometres, route and visit lists, and GPS interval. It follows the
 * Kotlin data-class pattern, with copy$default for partial updates and equals, hashCode and
 * toString over all eight fields. The constructor and copy$default reject a null driverName,
 * routes or visits, but allow error and plate to be null. HomeListContent treats a non-null error
 * as the cue to show the error instead of routes.
 */
package app.home.ui;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCodes;
import java.util.List;

public final class HomeUiState {
    public final boolean loading;
    public final String error;
    public final String driverName;
    public final String plate;
    public final double kmToday;
    public final List routes;
    public final List visits;
    public final int gpsIntervalSeconds;

    /**
     * Throws on null driverName, routes or visits; the lists are stored as passed.
     */
    public HomeUiState(boolean loading, String error, String driverName, String plate, double kmToday, List routes, List visits, int gpsIntervalSeconds) {
        Intrinsics.checkNotNullParameter(driverName, "driverName");
        Intrinsics.checkNotNullParameter(routes, "routes");
        Intrinsics.checkNotNullParameter(visits, "visits");
        this.loading = loading;
        this.error = error;
        this.driverName = driverName;
        this.plate = plate;
        this.kmToday = kmToday;
        this.routes = routes;
        this.visits = visits;
        this.gpsIntervalSeconds = gpsIntervalSeconds;
    }

    // Bits of mask select which fields are taken from source instead of the arguments
    public static HomeUiState copy$default(HomeUiState source, boolean loading, String error, String driverName, String plate, double kmToday, List routes, List visits, int gpsIntervalSeconds, int mask) {
        boolean newLoading = (mask & 1) != 0 ? source.loading : loading;
        String newError = (mask & 2) != 0 ? source.error : error;
        String newDriverName = (mask & 4) != 0 ? source.driverName : driverName;
        String newPlate = (mask & 8) != 0 ? source.plate : plate;
        double newKmToday = (mask & 16) != 0 ? source.kmToday : kmToday;
        List newRoutes = (mask & 32) != 0 ? source.routes : routes;
        List newVisits = (mask & 64) != 0 ? source.visits : visits;
        int newGpsIntervalSeconds = (mask & 128) != 0 ? source.gpsIntervalSeconds : gpsIntervalSeconds;
        // The checks run after the mask is applied, so a null argument is allowed when its bit
        // takes the value from source.
        Intrinsics.checkNotNullParameter(newDriverName, "driverName");
        Intrinsics.checkNotNullParameter(newRoutes, "routes");
        Intrinsics.checkNotNullParameter(newVisits, "visits");
        return new HomeUiState(newLoading, newError, newDriverName, newPlate, newKmToday, newRoutes, newVisits, newGpsIntervalSeconds);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState other = (HomeUiState) obj;
        if (this.loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driverName, other.driverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plate, other.plate)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.kmToday, other.kmToday) == 0 && Intrinsics.areEqual(this.routes, other.routes) && Intrinsics.areEqual(this.visits, other.visits)) {
            return this.gpsIntervalSeconds == other.gpsIntervalSeconds;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null error or plate adds
        // 0; driverName goes through HashCodes.hashString with the running value.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        String error = this.error;
        int withError = (hashCode + (error == null ? 0 : error.hashCode())) * 31;
        String plate = this.plate;
        return Integer.hashCode(this.gpsIntervalSeconds) + ((this.visits.hashCode() + ((this.routes.hashCode() + ((Double.hashCode(this.kmToday) + ((HashCodes.hashString(this.driverName, withError, 31) + (plate != null ? plate.hashCode() : 0)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The lists print through their own toString, so the output grows with the number of
        // routes and visits.
        return "HomeUiState(loading=" + this.loading + ", error=" + this.error + ", driverName=" + this.driverName + ", plate=" + this.plate + ", kmToday=" + this.kmToday + ", routes=" + this.routes + ", visits=" + this.visits + ", gpsIntervalSeconds=" + this.gpsIntervalSeconds + ")";
    }
}
