package unnamed;

/** Switches for posted notifications. */
public final class NotificationFlags {
    /** When set, notifications are posted without action buttons. */
    public static boolean suppressActions;

    private NotificationFlags() {}
}
