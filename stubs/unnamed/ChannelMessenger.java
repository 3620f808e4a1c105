package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's binary messenger. No Dart code runs here: calls from the Dart
 * side come through send (a test or the start command plays that side), and calls the app makes
 * towards Dart go to the handler the Dart side set with setDartHandler, if any.
 */
public class ChannelMessenger {
    public final Map<String, MethodCallHandler> handlers = new LinkedHashMap<>();
    public final Map<String, MethodCallHandler> dartHandlers = new LinkedHashMap<>();
    public final Map<String, EventStreamHandler> streamHandlers = new LinkedHashMap<>();

    public void setMethodCallHandler(String channel, MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** A method call from the Dart side; a channel without a handler answers notImplemented. */
    public ErrorSink send(String channel, String method, Object arguments) {
        ErrorSink reply = new ErrorSink(null);
        MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        }
        return reply;
    }

    public void setDartHandler(String channel, MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
    }

    /** A method call towards the Dart side; with no Dart handler it answers notImplemented. */
    public void sendToDart(String channel, String method, Object arguments, Result2 reply) {
        Result2 answer = reply != null ? reply : new ErrorSink(null);
        MethodCallHandler handler = dartHandlers.get(channel);
        if (handler == null) {
            answer.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), answer);
        }
    }

    public void setStreamHandler(String channel, EventStreamHandler handler) {
        streamHandlers.put(channel, handler);
    }

    /** The Dart side listens to an event channel; events go to the sink. False without a handler. */
    public boolean listen(String channel, Object arguments, EventSinkProvider events) {
        EventStreamHandler handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.onListen(arguments, events);
        }
        return handler != null;
    }

    /** The Dart side stops listening to an event channel. */
    public void cancel(String channel, Object arguments) {
        EventStreamHandler handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.onCancel(arguments);
        }
    }
}
