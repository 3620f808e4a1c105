package unnamed;

/** What push needs from the device. */
public final class PermissionNames {
    // The lowest Google Play services version push works with.
    public static final int required = 12451000;
}
