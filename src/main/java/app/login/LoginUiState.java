/*
 * Immutable snapshot of the login form: the typed username and password, a loading flag, an
 * optional error message and a success flag. copy derives a new snapshot from an old one, choosing
 * each field by a bit mask. equals, hashCode and toString all cover the same five fields.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCodes;

public final class LoginUiState {

    public final String username;
    public final String password;
    public final boolean loading;
    public final String error;
    public final boolean success;

    public LoginUiState(String username, String password, boolean loading, String error, boolean success) {
        this.username = username;
        this.password = password;
        this.loading = loading;
        this.error = error;
        this.success = success;
    }

    // Each bit of mask keeps the matching value of state instead of the given argument.
    public static LoginUiState copy(LoginUiState state, String username, String password, boolean loading, String error, boolean success, int mask) {
        // Example: mask 0b10100 (20) keeps loading (4) and success (16) from state and takes the
        // other three from the arguments.
        String newUsername = (mask & 1) != 0 ? state.username : username;
        String newPassword = (mask & 2) != 0 ? state.password : password;
        boolean newLoading = (mask & 4) != 0 ? state.loading : loading;
        String newError = (mask & 8) != 0 ? state.error : error;
        boolean newSuccess = (mask & 0x10) != 0 ? state.success : success;
        return new LoginUiState(newUsername, newPassword, newLoading, newError, newSuccess);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginUiState)) {
            return false;
        }
        LoginUiState other = (LoginUiState) o;
        // Intrinsics.areEqual compares without failing on null, and the checks stop at the first
        // field that differs.
        if (!Intrinsics.areEqual(username, other.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, other.password)) {
            return false;
        }
        if (loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return success == other.success;
    }

    @Override
    public final int hashCode() {
        // The username hash, times 31, seeds the chain that the HashCodes helpers extend with
        // password and loading, each given 31.
        int result = username.hashCode() * 31;
        int withPassword = HashCodes.hashString(password, result, 31);
        int withLoading = HashCodes.hashBoolean(loading, withPassword, 31);
        String error = this.error;
        // A null error adds 0 before the multiply. Example: with withLoading 5 and a null error,
        // withError is 155; success false then adds Boolean.hashCode(false), 1237, giving 1392.
        int withError = (withLoading + (error == null ? 0 : error.hashCode())) * 31;
        return Boolean.hashCode(success) + withError;
    }

    @Override
    public final String toString() {
        return "LoginUiState(username=" + username + ", password=" + password + ", loading=" + loading + ", error=" + error + ", success=" + success
                + ")";
    }
}
