/*
 * Immutable snapshot of the route screen: loading and error state, the list of stops, the
 * optimized, locating and starting flags, a notice and a route status. New snapshots come from
 * copy, which takes each field either from the arguments or, when its mask bit is set, from the
 * old snapshot. Equality, hash and text form cover all eight fields, so two snapshots with the
 * same values compare equal and hash alike. deliveredCount derives a progress figure from the stop
 * list.
 */
package app.route.viewmodel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import lat.elsistema.driver.core.data.remote.dto.StopDto;

public final class RouteUiState {
    public final boolean loading;
    public final String error;
    /**
     * Never null, which the constructor enforces; deliveredCount casts each element to StopDto, so
     * any other element type throws there.
     */
    public final List stops;
    public final boolean optimized;
    public final boolean locating;
    public final String notice;
    public final String routeStatus;
    public final boolean starting;

    public RouteUiState(boolean loading, String error, List stops, boolean optimized, boolean locating, String notice, String routeStatus, boolean starting) {
        Intrinsics.checkNotNullParameter(stops, "stops");
        this.loading = loading;
        this.error = error;
        this.stops = stops;
        this.optimized = optimized;
        this.locating = locating;
        this.notice = notice;
        this.routeStatus = routeStatus;
        this.starting = starting;
    }

    // Each set bit of mask keeps the current value of the matching field.
    public static RouteUiState copy(RouteUiState routeUiState, boolean loading, String error, List stops, boolean optimized, boolean locating, String notice, String routeStatus, boolean starting, int mask) {
        // With mask 5 (bits 1 and 4) loading and stops come from the old state and the other six
        // fields from the arguments; mask 255 gives a copy equal to the original, mask 0 takes
        // every argument.
        boolean newLoading = (mask & 1) != 0 ? routeUiState.loading : loading;
        String newError = (mask & 2) != 0 ? routeUiState.error : error;
        List newStops = (mask & 4) != 0 ? routeUiState.stops : stops;
        boolean newOptimized = (mask & 8) != 0 ? routeUiState.optimized : optimized;
        boolean newLocating = (mask & 16) != 0 ? routeUiState.locating : locating;
        String newNotice = (mask & 32) != 0 ? routeUiState.notice : notice;
        String newRouteStatus = (mask & 64) != 0 ? routeUiState.routeStatus : routeStatus;
        boolean newStarting = (mask & 128) != 0 ? routeUiState.starting : starting;
        routeUiState.getClass();
        // Checked again after the mask is applied, so a null stops argument with bit 4 clear fails
        // here under the name "stops".
        Intrinsics.checkNotNullParameter(newStops, "stops");
        return new RouteUiState(newLoading, newError, newStops, newOptimized, newLocating, newNotice, newRouteStatus, newStarting);
    }

    /**
     * Counts stops whose status is exactly "delivered"; a null or differently cased status does
     * not count. Statuses delivered, pending, delivered give 2; an empty list returns 0 without
     * iterating; a count that wraps negative throws ArithmeticException.
     */
    public final int deliveredCount() {
        List list = this.stops;
        int count = 0;
        // Any List is a Collection, so this only skips iteration for an empty list.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((StopDto) it.next()).getStatus(), "delivered") && (count = count + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        return count;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteUiState)) {
            return false;
        }
        RouteUiState routeUiState = (RouteUiState) obj;
        // Strings and the list are compared with areEqual, so two null values count as equal.
        return this.loading == routeUiState.loading && Intrinsics.areEqual(this.error, routeUiState.error) && Intrinsics.areEqual(this.stops, routeUiState.stops) && this.optimized == routeUiState.optimized && this.locating == routeUiState.locating && Intrinsics.areEqual(this.notice, routeUiState.notice) && Intrinsics.areEqual(this.routeStatus, routeUiState.routeStatus) && this.starting == routeUiState.starting;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field is folded in declaration order with multiplier 31, a null string counting as
        // 0; the fields match those in equals, so equal states hash alike.
        int result = Boolean.hashCode(this.loading) * 31;
        String str = this.error;
        result = HashCodes.hashBoolean(this.locating, HashCodes.hashBoolean(this.optimized, (this.stops.hashCode() + ((result + (str == null ? 0 : str.hashCode())) * 31)) * 31, 31), 31);
        String noticeText = this.notice;
        result = (result + (noticeText == null ? 0 : noticeText.hashCode())) * 31;
        String status = this.routeStatus;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.starting) + result;
    }

    public final String toString() {
        return "RouteUiState(loading=" + this.loading + ", error=" + this.error + ", stops=" + this.stops + ", optimized=" + this.optimized + ", locating=" + this.locating
                + ", notice=" + this.notice + ", routeStatus=" + this.routeStatus + ", starting=" + this.starting + ")";
    }
}
