package app.permission;

/**
 * A group of runtime permissions requested together (PermissionsState).
 */
public interface PermissionGroup {
    /**
     * True when every permission of the group is granted.
     */
    boolean getAllPermissionsGranted();

    /**
     * Asks the user for every permission of the group.
     */
    void launchMultiplePermissionRequest();
}
