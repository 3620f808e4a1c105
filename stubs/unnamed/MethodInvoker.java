package unnamed;

/** Stand-in for the Flutter engine's method channel: one named channel on a messenger. */
public class MethodInvoker {
    public final ChannelMessenger messenger;
    public final String name;

    public MethodInvoker(ChannelMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    /** Calls a method on the Dart side; reply may be null. */
    public void invoke(String method, Object arguments, Result2 reply) {
        messenger.sendToDart(name, method, arguments, reply);
    }
}
