package unnamed;

/** Stand-in for the Flutter engine's answer to one method call: exactly one of these is called. */
public interface Result2 {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
