package unnamed;

/** Stand-in for the Flutter engine's event-channel stream handler: told when Dart listens and stops. */
public interface EventStreamHandler {
    void onListen(Object arguments, EventSinkProvider events);

    void onCancel(Object arguments);
}
