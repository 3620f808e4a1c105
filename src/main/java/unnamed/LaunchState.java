package unnamed;

/** What the app was opened for: a deep link kept until the Dart side takes it. */
public final class LaunchState {
    public static String launchTarget;
}
