package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.Map;

/**
 * The push status the Dart side asks for. Made from a kind or a channel owner (source), it is also
 * the converter of a SimpleLoader and the handler of the deferred-component channel.
 */
public final class StatusReporter implements MethodCallHandler {
    public static final StatusReporter INSTANCE = new StatusReporter(null);
    public final Object source;

    public StatusReporter(Object source) {
        this.source = source;
    }

    /** No deferred components are installed here: each call on that channel is not implemented. */
    @Override
    public void onMethodCall(MethodCall call, Result2 result) {
        result.notImplemented();
    }

    /** Push is supported here when the app may show notifications. */
    public final boolean isSupported(Context context) {
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }

    public static Map statusMap(String token, boolean ready) {
        return MapBuilder.build(new Interval("ready", ready), new Interval("token", token));
    }
}
