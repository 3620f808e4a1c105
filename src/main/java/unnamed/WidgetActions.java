package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.melrotec.remote.PushActionReceiver;
import com.mrdayone.dshmobile.R;

/** The status widget's card and the answers its deny/allow buttons send. */
public abstract class WidgetActions {

    /** Shows a single card: title, body, and a tap that opens link. */
    public static void applyCard(RemoteViews views, Context context, String title, String body, String link, int requestCode) {
        views.setTextViewText(R.id.widget_title, title);
        views.setViewVisibility(R.id.widget_subtitle, 0);
        views.setTextViewText(R.id.widget_subtitle, body);
        views.setOnClickPendingIntent(R.id.widget_root, HomeWidgetSnapshots.buildPendingIntent(requestCode, context, link));
    }

    /** The broadcast that hands the decision on the session's approval to PushActionReceiver. */
    public static PendingIntent approvalIntent(Context context, SessionItem session, String decision, int requestCode) {
        Intent intent = new Intent(context, PushActionReceiver.class)
                .setAction("com.melrotec.remote.PUSH_ANSWER")
                .putExtra("tag", session.approvalId)
                .putExtra("type", "approval")
                .putExtra("id", session.approvalId)
                .putExtra("decision", decision)
                .putExtra("url", session.url)
                .putExtra("room", session.room)
                .putExtra("keyId", session.keyId)
                .putExtra("pc", session.label)
                .putExtra("title", session.title)
                .putExtra("sid", session.id);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
