package unnamed;

import android.app.Notification;
import android.content.Context;

import com.melrotec.remote.KeepAliveService;
import com.mrdayone.dshmobile.R;

import java.util.Locale;

/** Builds the keep-alive service's ongoing notification, in the same language as its channel. */
public final class KeepAliveNotifications {
    private KeepAliveNotifications() {}

    /** The app's language, "zh" or "en": a stored "zh" or "en" wins, else the device language decides, as for the channel. */
    public static String appLanguage(Context context) {
        String language = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                .getString("flutter.dsh_mr_language", null);
        if (!Equality.equal(language, "zh") && !Equality.equal(language, "en")) {
            language = Equality.equal(Locale.getDefault().getLanguage(), "zh") ? "zh" : "en";
        }
        return language;
    }

    public static Notification createNotification(Context context) {
        String language = appLanguage(context);
        return new Notification.Builder(context, KeepAliveService.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_dsh)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(language.equals("en") ? "Background connection is on" : "后台连接已开启")
                .setOngoing(true)
                .setShowWhen(false)
                .build();
    }
}
