package unnamed;

/**
 * Stand-in for the Flutter engine's event channel: a named channel on a messenger with the
 * stream handler the app sets. Events go to the Dart side's handler of the channel as "event"
 * calls.
 */
public class ContentUriPolicy {
    public final ChannelMessenger messenger;
    public final String name;
    public Object handler;

    public ContentUriPolicy(ChannelMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(Object handler) {
        this.handler = handler;
    }

    public void send(Object event) {
        messenger.sendToDart(name, "event", event, null);
    }
}
