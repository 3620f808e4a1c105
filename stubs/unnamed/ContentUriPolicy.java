package unnamed;

/**
 * Stand-in for the Flutter engine's method channel: a named channel on a messenger whose incoming
 * calls go to the handler registered on it.
 */
public class ContentUriPolicy {
    public final ChannelMessenger messenger;
    public final String name;
    public final StandardCodecs codec;

    public ContentUriPolicy(ChannelMessenger messenger, String name, StandardCodecs codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void register(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }
}
