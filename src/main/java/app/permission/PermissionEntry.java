package app.permission;

/**
 * One runtime permission with an observable status (PermissionHolder).
 */
public interface PermissionEntry {
}
