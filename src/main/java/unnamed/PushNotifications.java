/*
 * Builds, posts, lists and cancels the app's push notifications and creates the PendingIntents and
 * actions attached to them. Every notification is keyed by a caller-supplied tag plus
 * NOTIFICATION_ID, and NOTIFICATION_ID + 1 is cancelled and listed with it as a second slot for
 * the same tag. createNotificationBuilder sets the channel or pre-channel sound settings and the
 * shared styling, callers add actions from the create*Action methods, and postNotification hands
 * the result to the NotificationManager. Request codes come from hashing the tag plus a suffix, so
 * each tag and action keeps its own PendingIntent.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;
import android.util.Log;

import com.melrotec.remote.DshMessagingService;
import com.melrotec.remote.MainActivity;
import com.melrotec.remote.PushActionReceiver;
import com.mrdayone.dshmobile.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Notification posting, channels and action PendingIntents. */
public final class PushNotifications {

  /**
   * Fixed id used for every post. The tag is what tells notifications apart, and this id + 1
   * serves as a second slot per tag.
   */
  private static final int NOTIFICATION_ID = 4242;

  public static void postNotification(Context context, String tag, Notification notification) {
    try {
      // Any failure from notify is logged and swallowed, so a posting error never reaches the
      // caller.
      getNotificationManager(context).notify(tag, NOTIFICATION_ID, notification);
    } catch (Throwable e) {
      Log.w("", "notify failed", e);
    }
  }

  public static void cancelNotifications(Context context, String tag) {
    // Each cancel has its own try, so a failure on the first id still lets the second id be
    // cancelled.
    try {
      getNotificationManager(context).cancel(tag, NOTIFICATION_ID);
    } catch (Throwable ignored) {
    }
    try {
      getNotificationManager(context).cancel(tag, NOTIFICATION_ID + 1);
    } catch (Throwable ignored) {
    }
  }

  /** Returns the posted push notifications (both ids) as parsed maps; empty if they cannot be read. */
  public static List listActiveNotifications(Context context) {
    // The preferences are read outside the try, so a failure here propagates instead of returning
    // the empty list. All stored values are handed to the parser for each notification.
    Map<String, ?> all = context.getSharedPreferences("", Context.MODE_PRIVATE).getAll();
    try {
      // Only notifications posted under one of the two ids are kept for parsing.
      StatusBarNotification[] activeNotifications = getNotificationManager(context).getActiveNotifications();
      ArrayList<StatusBarNotification> ours = new ArrayList<>();
      for (StatusBarNotification notification : activeNotifications) {
        if (notification.getId() == NOTIFICATION_ID || notification.getId() == NOTIFICATION_ID + 1) {
          ours.add(notification);
        }
      }
      ArrayList<Map<?, ?>> result = new ArrayList<>();
      for (StatusBarNotification notification : ours) {
        Bundle extras = notification.getNotification().extras;
        // Receives the tag, the post time, and the extras and preferences wrapped in function
        // objects. A null result leaves that notification out of the list.
        LinkedHashMap<?, ?> map =
            ActiveNotificationParser.parse(
                notification.getTag(),
                notification.getPostTime(),
                new IndexedFunction(16, extras),
                new IndexedMapFunction(0, all));
        if (map != null) {
          result.add(map);
        }
      }
      return result;
    } catch (Throwable e) {
      Log.w("", "active notifications failed", e);
      // Any failure while reading or parsing yields an immutable empty list rather than a partial
      // one.
      return Collections.EMPTY_LIST;
    }
  }

  public static Notification.Builder createNotificationBuilder(
      Context context, String title, String body, String eventType) {
    Notification.Builder builder;
    // On API 26+ channels hold importance and sound, so the builder only needs a channel id. Below
    // that, the same settings are placed directly on the builder.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager manager = getNotificationManager(context);
      // Created only on the first call. Later calls find the existing channel and skip this.
      if (manager.getNotificationChannel("dsh_attention") == null) {
        CharSequence channelName = context.getString(R.string.push_channel_name);
        NotificationChannel channel =
            new NotificationChannel("dsh_attention", channelName, NotificationManager.IMPORTANCE_HIGH);
        manager.createNotificationChannel(channel);
      }
      // Any event type other than "done" (for example "needs-you") maps to "alert". eventType must
      // be non-null, or equals throws.
      String type = eventType.equals("done") ? "done" : "alert";
      // The builder uses the id returned here, not the attention channel created above.
      String id = NotificationHelper.ensureSoundChannel(context, type);
      builder = new Notification.Builder(context, id);
    } else {
      // Without channels, sound and vibration come from the saved per-type preferences.
      String type = eventType.equals("done") ? "done" : "alert";
      SharedPreferences prefs = context.getSharedPreferences("dsh_notification_sounds", Context.MODE_PRIVATE);
      String sound = prefs.getString(type.concat(".sound"), null);
      // Vibration defaults to on when no preference has been saved for this type.
      boolean vibrate = prefs.getBoolean(type.concat(".vibrate"), true);
      Uri soundUri = sound != null ? Uri.parse(sound) : null;
      builder = new Notification.Builder(context).setPriority(Notification.PRIORITY_HIGH);
      // DEFAULT_SOUND is included only when no custom sound is saved. For example, with a saved
      // sound and vibrate false, the defaults are just DEFAULT_LIGHTS and setSound supplies the
      // custom URI.
      builder.setDefaults(
          Notification.DEFAULT_LIGHTS
              | (soundUri == null ? Notification.DEFAULT_SOUND : 0)
              | (vibrate ? Notification.DEFAULT_VIBRATE : 0));
      if (soundUri != null) {
        builder.setSound(soundUri);
      }
    }
    // Shared styling for both branches. The body also goes into BigTextStyle so it can expand, and
    // a tap opens the main activity through a fixed request code.
    builder
        .setSmallIcon(R.drawable.ic_stat_dsh)
        .setColor(0xFF3B5BFF)
        .setContentTitle(title)
        .setContentText(body)
        .setStyle(new Notification.BigTextStyle().bigText(body))
        .setAutoCancel(true)
        .setShowWhen(true)
        .setContentIntent(createActivityIntent(context, 3417674));
    return builder;
  }

  public static PendingIntent createOpenPendingIntent(
      Context context, String notificationTag, String sessionId, String projectCode) {
    // SINGLE_TOP lets an activity already on top receive these extras through onNewIntent instead
    // of starting a new instance.
    Intent intent = new Intent(context, MainActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .putExtra("dsh_local_open_sid", sessionId)
        .putExtra("dsh_local_open_pc", projectCode)
        .putExtra("dsh_push_tag", notificationTag);
    // The request code is the hash of tag + "|open", so each tag gets its own PendingIntent.
    // FLAG_UPDATE_CURRENT makes a repeat for the same tag replace that PendingIntent's extras.
    return PendingIntent.getActivity(
        context,
        notificationTag.concat("|open").hashCode(),
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  public static PendingIntent createActivityIntent(Context context, int requestCode) {
    Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  public static void showGenericNotification(DshMessagingService service) {
    Notification.Builder builder =
        createNotificationBuilder(
            service,
            service.getString(R.string.push_generic_title),
            service.getString(R.string.push_generic_body),
            "needs-you");
    // Always the same tag and id, so a new generic push replaces the previous one instead of
    // stacking.
    postNotification(service, "dsh.push.generic", builder.build());
  }

  public static void showUnreachableNotification(
      Context context, String notificationTag, String title, String connection) {
    // Both a blank title and a blank connection name fall back to the generic title string.
    String fallbackTitle = StringUtils.isBlank(title) ? context.getString(R.string.push_generic_title) : title;
    String name = StringUtils.isBlank(connection) ? context.getString(R.string.push_generic_title) : connection;
    try {
      // The second slot for this tag is cleared before the unreachable notice is posted on the
      // first slot.
      getNotificationManager(context).cancel(notificationTag, NOTIFICATION_ID + 1);
    } catch (Throwable ignored) {
    }
    Notification.Builder builder =
        createNotificationBuilder(
            context,
            fallbackTitle,
            context.getString(R.string.push_unreachable, name),
            "needs-you");
    postNotification(context, notificationTag, builder.build());
  }

  public static Intent createAnswerIntent(
      DshMessagingService service, PushPayload p, String keyId, String decision) {
    String label = p.label;
    PushLink endpoint = p.link;
    // Broadcast intent for answering a push. p.link must be non-null because its url and room are
    // read unconditionally.
    Intent intent =
        new Intent(service, PushActionReceiver.class)
            .setAction("com.melrotec.remote.PUSH_ANSWER")
            .putExtra("tag", p.notificationKey());
    PushAction action = p.ask;
    // Without an ask action, the type falls back to "message" and the notification key is used as
    // the id. A blank title falls back to the label.
    intent
        .putExtra("type", action != null ? action.type : "message")
        .putExtra("", action != null ? action.id : p.notificationKey())
        .putExtra("decision", decision)
        .putExtra("url", endpoint.url)
        .putExtra("room", endpoint.room)
        .putExtra("keyId", keyId)
        .putExtra("", label)
        .putExtra("title", !StringUtils.isBlank(p.title) ? p.title : label)
        .putExtra("", p.projectCode == null ? "" : p.projectCode);
    return intent;
  }

  /** Answer intent for a locally shown notification; relay routing is added only with an endpoint and key id. */
  public static final Intent createLocalAnswerIntent(
      Context context,
      String tag,
      Map<?, ?> values,
      String title,
      String text,
      String extra,
      PushLink endpoint,
      String keyId,
      String actionType,
      String actionId,
      String decision) {
    Intent intent =
        new Intent(context, PushActionReceiver.class)
            .setAction("com.melrotec.remote.PUSH_ANSWER")
            .putExtra("tag", tag)
            .putExtra("type", actionType)
            .putExtra("", actionId)
            .putExtra("decision", decision);
    // Only a String value is copied. A missing or non-String value becomes an empty string, so the
    // extra is never null.
    Object value = values.get("");
    String stored = value instanceof String ? (String) value : null;
    intent
        .putExtra("", stored == null ? "" : stored)
        .putExtra("title", title)
        .putExtra("", text)
        .putExtra("local", true)
        .putExtra("", extra);
    // Relay routing needs both an endpoint and a non-empty key id. keyId must be non-null whenever
    // endpoint is set, since length() is called on it only in that case.
    if (endpoint != null && keyId.length() > 0) {
      intent.putExtra("url", endpoint.url).putExtra("room", endpoint.room).putExtra("keyId", keyId);
    }
    return intent;
  }

  public static Notification.Action createAllowAction(
      DshMessagingService service, PushPayload p) {
    // Unlike the answer intents, allow goes through the activity rather than the receiver. p.ask
    // must be non-null here.
    Intent intent =
        new Intent(service, MainActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("dsh_push_action_type", p.ask.type)
            .putExtra("dsh_push_action_id", p.ask.id)
            .putExtra("dsh_push_action_decision", "allow")
            .putExtra("dsh_push_tag", p.notificationKey());
    PendingIntent pendingIntent =
        PendingIntent.getActivity(service, p.notificationKey().concat("|allow").hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    return new Notification.Action.Builder(Icon.createWithResource(service, R.drawable.ic_stat_dsh), service.getString(R.string.push_allow), pendingIntent).build();
  }

  public static Notification.Action createReplyAction(
      Context context, Intent replyIntent, String notificationTag) {
    // On API 31+ a reply PendingIntent has to be explicitly mutable so the system can add the
    // typed RemoteInput text to it.
    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      flags = flags | PendingIntent.FLAG_MUTABLE;
    }
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationTag.concat("|reply").hashCode(), replyIntent, flags);
    RemoteInput.Builder builder = new RemoteInput.Builder("dsh_reply").setLabel(context.getString(R.string.push_reply_hint));
    String[] labels = new String[] {
      context.getString(R.string.push_quick_continue),
      context.getString(R.string.push_quick_pause),
      context.getString(R.string.push_quick_suggest),
    };
    // The three quick choices sit alongside free-form typing. Generated replies are turned off
    // below, so only these and typed text are offered.
    builder.setChoices(labels).setAllowFreeFormInput(true);
    RemoteInput remoteInput = builder.build();
    Notification.Action.Builder actionBuilder = new Notification.Action.Builder(Icon.createWithResource(context, R.drawable.ic_stat_dsh), context.getString(R.string.push_reply), pendingIntent).addRemoteInput(remoteInput).setAllowGeneratedReplies(false);
    SecureRandom random = PushPayloadCrypto.secureRandom;
    // On API 31+ the device must be unlocked before a reply is sent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      actionBuilder.setAuthenticationRequired(true);
    }
    return actionBuilder.build();
  }

  public static Notification.Action createBroadcastAction(
      Context context,
      Intent action,
      String tag,
      String actionType,
      int label) {
    // Hashing tag, "|" and the action type keeps each action on one tag from overwriting another's
    // PendingIntent.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (tag + "|" + actionType).hashCode(), action, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    Notification.Action.Builder builder = new Notification.Action.Builder(Icon.createWithResource(context, R.drawable.ic_stat_dsh), context.getString(label), pendingIntent);
    SecureRandom random = PushPayloadCrypto.secureRandom;
    // Only message actions require an unlocked device, and only on API 31+.
    if (actionType.equals("message") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      builder.setAuthenticationRequired(true);
    }
    return builder.build();
  }

  public static Notification.Action createActionFromResource(
      int label,
      PendingIntent pendingIntent,
      Context context) {
    return new Notification.Action.Builder(Icon.createWithResource(context, R.drawable.ic_stat_dsh), context.getString(label), pendingIntent).build();
  }

  // ----- Formatting -----

  public static void applyFormattedContent(
      Notification.Builder builder,
      String title,
      String body) {
    Set keys = PushPayload.SUPPORTED_KINDS;
    String cleaned = ActionJsonParser.sanitize(body);
    // When sanitizing yields null, the builder keeps whatever text and style it already had.
    if (cleaned == null) return;

    SpannableString spannableBody = new SpannableString(cleaned);
    // The whole body is set in monospace. The collapsed view shows only the body, while the
    // expanded view adds the trimmed title on its own line above it.
    spannableBody.setSpan(new TypefaceSpan("monospace"), 0, spannableBody.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    SpannableStringBuilder fullBody = new SpannableStringBuilder();
    if (!StringUtils.isBlank(title)) fullBody.append(StringUtils.trim(title).toString()).append('\n');
    fullBody.append(spannableBody);
    builder.setContentText(spannableBody).setStyle(new Notification.BigTextStyle().bigText(fullBody));
  }

  public static NotificationManager getNotificationManager(Context context) {
    // "notification" is the platform's notification service name, the same value as
    // Context.NOTIFICATION_SERVICE.
    return (NotificationManager) context.getSystemService("notification");
  }

  /** Copies a map of string keys and values into a Bundle. */
  public static Bundle bundleFromMap(Map<?, ?> in) {
    Bundle b = new Bundle();
    for (Map.Entry<?, ?> e : in.entrySet()) {
      // Every key and value must be a String, or the cast throws ClassCastException. Null values
      // are stored as null.
      b.putString((String) e.getKey(), (String) e.getValue());
    }
    return b;
  }
}
