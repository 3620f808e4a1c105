package unnamed;

/** Stand-in for the Flutter engine's event sink: the events the app sends to a listening Dart side. */
public interface EventSinkProvider {
    void success(Object event);
}
