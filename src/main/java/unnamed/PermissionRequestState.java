/*
 * Names the permission or access request in progress, or None.
 */
package unnamed;

public enum PermissionRequestState {
    None,
    RequestingNotificationPermission,
    RequestingNotificationPolicyAccess,
    RequestingExactAlarmsPermission,
    RequestingFullScreenIntentPermission;
}
