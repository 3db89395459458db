package app.permission;

/**
 * The status of one runtime permission: GrantedStatus or DeniedStatus.
 */
public interface PermissionStatus {
}
