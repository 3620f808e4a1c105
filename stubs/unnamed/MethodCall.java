package unnamed;

import java.util.Map;

/** Stand-in for the Flutter engine's method call: the method name and the arguments the Dart side sent. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument of a map argument; null when the arguments are null or not a map. */
    public final <T> T argument(String key) {
        return arguments instanceof Map ? (T) ((Map) arguments).get(key) : null;
    }
}
