/*
 * Stateless granted status. equals is inherited, so a check against INSTANCE compares identity.
 */
package app.permission;

public final class GrantedStatus implements PermissionStatus {
    public static final GrantedStatus INSTANCE = new GrantedStatus();
}
