package unnamed;

/** The channel answers are handed to the Dart side on; null until MainActivity registers it. */
public final class CallBridge {
    public static MethodInvoker channel;
}
