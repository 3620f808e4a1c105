package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.Map;

/** The push status the Dart side asks for. */
public final class StatusReporter {
    public static final StatusReporter INSTANCE = new StatusReporter();

    /** Push is supported here when the app may show notifications. */
    public final boolean isSupported(Context context) {
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }

    public static Map statusMap(String token, boolean ready) {
        return MapBuilder.build(new Interval("ready", ready), new Interval("token", token));
    }
}
