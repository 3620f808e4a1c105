package unnamed;

/**
 * Stand-in for the Flutter engine's event and method channels: a named channel on a messenger.
 * As an event channel it has the stream handler the app sets, and events go to the Dart side's
 * handler of the channel as "event" calls; as a method channel, calls from the Dart side go to the
 * handler registered on it.
 */
public class ContentUriPolicy {
    public final ChannelMessenger messenger;
    public final String name;
    public final StandardCodecs codec;
    public Object handler;

    public ContentUriPolicy(ChannelMessenger messenger, String name) {
        this(messenger, name, null);
    }

    public ContentUriPolicy(ChannelMessenger messenger, String name, StandardCodecs codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(Object handler) {
        this.handler = handler;
    }

    public void send(Object event) {
        messenger.sendToDart(name, "event", event, null);
    }

    public void register(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }
}
