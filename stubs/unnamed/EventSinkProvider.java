package unnamed;

/** Stand-in for the Flutter engine's event sink: the events a stream sends to its Dart listener. */
public interface EventSinkProvider {
    void success(Object event);

    void error(String code, String message, Object details);

    void endOfStream();
}
