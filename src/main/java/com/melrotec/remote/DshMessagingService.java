package com.melrotec.remote;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.mrdayone.dshmobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ActionJsonParser;
import unnamed.ArrayUtils;
import unnamed.Base64Codec;
import unnamed.CallbackArgs;
import unnamed.CharsetConstants;
import unnamed.CollectionUtils;
import unnamed.DataMap;
import unnamed.EnvelopeCipher;
import unnamed.Equality;
import unnamed.IndexChecks;
import unnamed.Interval;
import unnamed.JsonUtils;
import unnamed.KeyLengthSpec;
import unnamed.KeyLookup;
import unnamed.MainHandler;
import unnamed.MapBuilder;
import unnamed.NotificationFlags;
import unnamed.NotificationKind;
import unnamed.PrefsKeyStore;
import unnamed.PushAction;
import unnamed.PushLink;
import unnamed.PushNotifications;
import unnamed.PushPayload;
import unnamed.PushPayloadCrypto;
import unnamed.RemoteMessage;
import unnamed.StringUtils;
import unnamed.TokenSync;
import unnamed.Validator;
import unnamed.WearMode;

public final class DshMessagingService extends FirebaseMessagingService {

  public static final int DEFAULT_MODE = 0;

  @Override
  public void onCreate() {
    // JsonUtils is initialised with this service before the superclass runs its own onCreate.
    JsonUtils.INSTANCE.init(this);
    super.onCreate();
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    // Build the data map from the bundle on first access, skipping transport keys.
    if (remoteMessage.data == null) {
      // The map is built once and stored back on the message. Only String values are kept, and
      // transport keys ("google.", "gcm.", from, message_type, collapse_key) are dropped.
      BaseBundle bundle = remoteMessage.bundle;
      DataMap data = new DataMap(0);
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        if (value instanceof String) {
          String text = (String) value;
          if (!key.startsWith("google.")
              && !key.startsWith("gcm.")
              && !key.equals("from")
              && !key.equals("message_type")
              && !key.equals("collapse_key")) {
            data.put(key, text);
          }
        }
      }
      remoteMessage.data = data;
    }
    // The handler works on a copy, so nothing below changes the cached map.
    Map<String, String> d = new HashMap<>(remoteMessage.data);
    String v = d.get("v");
    if ("2".equals(v)) {
      // v2 control frame: an approval ask was resolved, so the notifications
      // that belong to it are cancelled.
      String envelope = d.get("e");
      // A missing envelope is passed to decrypt as empty, never as null. A null result drops the
      // frame.
      if (envelope == null) envelope = "";
      SharedPreferences prefs = getApplicationContext().getSharedPreferences("dsh_push", Context.MODE_PRIVATE);
      PrefsKeyStore keyStore = new PrefsKeyStore(prefs);
      KeyLengthSpec keySpec = new KeyLengthSpec(16);
      EnvelopeCipher cipher = new EnvelopeCipher(keyStore, keySpec);
      // Control frames use lookup mode 0 and content frames use mode 1 (see the v1 path). Keep the
      // two paths distinct.
      byte[] plain = PushPayloadCrypto.decrypt(envelope, new KeyLookup(cipher, 0));
      String resolvedId = "";
      if (plain != null) {
        try {
          JSONObject obj = new JSONObject(new String(plain, CharsetConstants.UTF_8));
          JSONObject ask = obj.optJSONObject("ask");
          String askId = ask != null ? ask.optString("id") : null;
          if (askId != null) resolvedId = askId;
          // Every condition must hold: inner v is 1, kind is "resolved", ask type is "approval",
          // and the id is 1 to 200 characters long. Any miss cancels nothing.
          if (obj.optInt("v") != 1
              || !Equality.equal(obj.optString("kind"), "resolved")
              || !Equality.equal(ask != null ? ask.optString("type") : null, "approval")
              || resolvedId.length() <= 0
              || resolvedId.length() > 200) {
            resolvedId = null;
          }
        } catch (Exception e) {
          // malformed control frame: ignore
          resolvedId = null;
        }
      } else {
        resolvedId = null;
      }
      // Notifications are cancelled by the resolved id itself and by the identifier of every
      // active notification tagged with that approval ask.
      if (resolvedId != null) {
        Iterable active = PushNotifications.listActiveNotifications(this);
        ArrayList<Object> matching = new ArrayList<>();
        for (Object item : active) {
          Map entry = (Map) item;
          if (Equality.equal(entry.get("askType"), "approval")
              && Equality.equal(entry.get("askId"), resolvedId)) {
            matching.add(item);
          }
        }
        ArrayList<String> identifiers = new ArrayList<>();
        for (Object item : matching) {
          // Entries whose identifier is not a String are skipped.
          Object identifier = ((Map) item).get("identifier");
          if (identifier instanceof String) {
            identifiers.add((String) identifier);
          }
        }
        ArrayList ids = CollectionUtils.prepend(resolvedId, identifiers);
        // The ids go through a set, so each id is cancelled once even if it shows up twice.
        Iterator iterator = CollectionUtils.toList(CollectionUtils.toSet(ids)).iterator();
        while (iterator.hasNext()) {
          PushNotifications.cancelNotifications(this, (String) iterator.next());
        }
      }
      // A v2 frame never posts a notification, whether or not anything was cancelled.
      return;
    }
    // Anything other than "1" or "2", including a missing v, is dropped silently.
    if (!"1".equals(v)) return;
    String envelope = d.get("e");
    if (envelope == null || envelope.length() == 0) {
      // No envelope to decrypt: fall back to a generic notification.
      PushNotifications.showGenericNotification(this);
      return;
    }
    // This is the same "dsh_push" file that onNewToken uses.
    SharedPreferences prefs = getApplicationContext().getSharedPreferences("dsh_push", Context.MODE_PRIVATE);
    PrefsKeyStore keyStore = new PrefsKeyStore(prefs);
    KeyLengthSpec keySpec = new KeyLengthSpec(16);
    EnvelopeCipher cipher = new EnvelopeCipher(keyStore, keySpec);
    byte[] plain = PushPayloadCrypto.decrypt(envelope, new KeyLookup(cipher, 1));
    PushPayload msg;
    if (plain != null) {
      try {
        msg = ActionJsonParser.parseAction(new JSONObject(new String(plain, CharsetConstants.UTF_8)));
      } catch (Exception e) {
        msg = null;
      }
    } else {
      msg = null;
    }
    // The first 8 bytes of the decoded envelope identify the key.
    byte[] raw = Base64Codec.decode(envelope);
    String kid;
    // The envelope must decode to at least 36 bytes before a key id is taken. Anything shorter
    // falls back to the generic notification.
    if (raw == null || raw.length < 36) {
      kid = null;
    } else {
      // This range check always passes, since the length is already at least 36.
      IndexChecks.checkToIndex(8, raw.length);
      byte[] keyIdBytes = Arrays.copyOfRange(raw, 0, 8);
      // Each of the first 8 bytes goes through CallbackArgs(11), and the results are joined
      // with no separator.
      kid = ArrayUtils.joinToString(keyIdBytes, "", new CallbackArgs(11), 30);
    }
    // If either decryption or the key id fails, the user still gets the generic notification and
    // never a partial one.
    if (msg == null || kid == null) {
      PushNotifications.showGenericNotification(this);
      return;
    }
    // An empty or null title falls back to the label.
    android.app.Notification.Builder builder =
        PushNotifications.createNotificationBuilder(
            this,
            StringUtils.isEmpty(msg.title) ? msg.label : msg.title,
            msg.body,
            msg.kind);
    PushNotifications.applyFormattedContent(
        builder, msg.body, msg.ask != null ? msg.ask.bodyFormat : null);
    if (msg.timestamp != null) {
      long when = msg.timestamp.longValue();
      // A zero or negative timestamp leaves the builder's default time in place.
      if (when > 0) builder.setWhen(when);
    }
    // This assumes label is never null.
    if (msg.label.length() > 0) {
      builder.setSubText(msg.label);
    }

    // The kind decides which action buttons the notification offers.
    NotificationKind kind;
    if (NotificationFlags.suppressActions) {
      kind = NotificationKind.NONE;
    } else {
      PushLink link = msg.link;
      PushAction ask = msg.ask;
      if (ask != null && ask.type.equals("approval") && ask.plan && link != null) {
        kind = NotificationKind.APPROVAL_PLAN;
      } else if (ask != null && ask.type.equals("approval")
          && (Equality.equal(ask.priority, "high") || ask.plan) && link != null) {
        kind = NotificationKind.APPROVAL_HIGH;
      } else if (Equality.equal(ask != null ? ask.type : null, "approval") && link != null) {
        kind = NotificationKind.APPROVAL;
      } else if (Equality.equal(ask != null ? ask.type : null, "phone-action") && link != null) {
        kind = NotificationKind.PHONE_ACTION;
      } else if (Equality.equal(ask != null ? ask.type : null, "phone-action")) {
        kind = NotificationKind.PHONE_ACTION_OPEN;
      } else if (ask == null && link != null && msg.sessionId != null
          && PushPayload.REPLY_KINDS.contains(msg.kind)) {
        kind = NotificationKind.REPLY;
      } else {
        kind = NotificationKind.NONE;
      }
    }
    // These keep references to actions so the wear-mode switch below can forward them to a watch.
    android.app.Notification.Action decline = null;
    android.app.Notification.Action approve = null;
    android.app.Notification.Action cancelBtn = null;
    switch (kind) {
      case APPROVAL:
        // Every answer intent carries the key id and an answer word ("approve", "decline",
        // "cancel" or "message").
        builder.addAction(PushNotifications.createBroadcastAction(
            this,
            PushNotifications.createAnswerIntent(this, msg, kid, "approve"),
            msg.notificationKey(),
            "approve", R.string.push_approve));
        builder.addAction(PushNotifications.createBroadcastAction(
            this,
            PushNotifications.createAnswerIntent(this, msg, kid, "decline"),
            msg.notificationKey(),
            "decline", R.string.push_decline));
        builder.addAction(PushNotifications.createActionFromResource(
            R.string.push_view,
            PushNotifications.createActivityIntent(this,
                (msg.notificationKey() + "|view").hashCode()),
            this));
        break;
      case APPROVAL_HIGH:
        // Only APPROVAL_HIGH stores approve and decline, which ANSWER_ONLY needs.
        approve = PushNotifications.createBroadcastAction(
            this,
            PushNotifications.createAnswerIntent(this, msg, kid, "approve"),
            msg.notificationKey(),
            "approve", R.string.push_approve);
        builder.addAction(approve);
        decline = PushNotifications.createBroadcastAction(
            this,
            PushNotifications.createAnswerIntent(this, msg, kid, "decline"),
            msg.notificationKey(),
            "decline", R.string.push_decline);
        builder.addAction(decline);
        builder.addAction(PushNotifications.createActionFromResource(
            R.string.push_view,
            PushNotifications.createActivityIntent(this,
                (msg.notificationKey() + "|view").hashCode()),
            this));
        break;
      case APPROVAL_PLAN:
        builder.addAction(PushNotifications.createActionFromResource(
            R.string.push_view_plan,
            PushNotifications.createActivityIntent(this,
                (msg.notificationKey() + "|view").hashCode()),
            this));
        decline = PushNotifications.createBroadcastAction(
            this,
            PushNotifications.createAnswerIntent(this, msg, kid, "decline"),
            msg.notificationKey(),
            "decline", R.string.push_decline);
        builder.addAction(decline);
        break;
      case PHONE_ACTION:
        builder.addAction(PushNotifications.createAllowAction(this, msg));
        cancelBtn = PushNotifications.createBroadcastAction(
            this,
            PushNotifications.createAnswerIntent(this, msg, kid, "cancel"),
            msg.notificationKey(),
            "cancel", R.string.push_cancel);
        builder.addAction(cancelBtn);
        break;
      case PHONE_ACTION_OPEN:
        builder.addAction(PushNotifications.createAllowAction(this, msg));
        break;
      case REPLY:
        builder.addAction(PushNotifications.createReplyAction(
            this,
            PushNotifications.createAnswerIntent(this, msg, kid, "message"),
            msg.notificationKey()));
        break;
      case NONE:
        break;
      default:
        // An unhandled kind stops here, and nothing is posted.
        Validator.fail();
        return;
    }
    // A LOCAL_ONLY kind keeps the notification off bridged devices entirely.
    builder.setLocalOnly(kind.wearMode() == WearMode.LOCAL_ONLY);
    // Only the actions chosen by the wear mode are bridged to a paired watch.
    switch (kind.wearMode()) {
      case CANCEL_ONLY:
        // If the wear mode's action was not built for this kind, no WearableExtender is added.
        if (cancelBtn != null) {
          android.app.Notification.WearableExtender extender =
              new android.app.Notification.WearableExtender();
          extender.addAction(cancelBtn);
          builder.extend(extender);
        }
        break;
      case DECLINE_ONLY:
        if (decline != null) {
          android.app.Notification.WearableExtender extender =
              new android.app.Notification.WearableExtender();
          extender.addAction(decline);
          builder.extend(extender);
        }
        break;
      case ANSWER_ONLY:
        if (approve != null && decline != null) {
          android.app.Notification.WearableExtender extender =
              new android.app.Notification.WearableExtender();
          extender.addActions(
              ArrayUtils.asList(new android.app.Notification.Action[] {approve, decline}));
          builder.extend(extender);
        }
        break;
      case LOCAL_ONLY:
      case ALL:
        break;
      default:
        Validator.fail();
        return;
    }
    if (msg.ask != null) {
      // Any notification that carries an ask is marked as a reminder.
      builder.setCategory(android.app.Notification.CATEGORY_REMINDER);
    }

    Interval kindExtra = new Interval("dsh.kind", msg.kind);
    Interval sidExtra = new Interval("dsh.sid", msg.sessionId);
    Interval kidExtra = new Interval("dsh.keyId", kid);
    Interval askTypeExtra = new Interval("dsh.askType", msg.ask != null ? msg.ask.type : null);
    Interval askIdExtra = new Interval("dsh.askId", msg.ask != null ? msg.ask.id : null);
    Interval[] extras = {kindExtra, sidExtra, kidExtra, askTypeExtra, askIdExtra};
    // Empty or missing values are left out of the notification extras.
    List<Interval> nonEmpty = new ArrayList<>();
    // For example, with no ask the askType and askId extras are omitted, so at most three extras
    // remain.
    for (Interval extra : extras) {
      // Every extra value is expected to be a String.
      String value = (String) extra.second;
      Interval item = null;
      if (value != null) {
        String ox = value.length() > 0 ? value : null;
        if (ox != null) {
          item = new Interval((String) extra.first, ox);
        }
      }
      if (item != null) {
        nonEmpty.add(item);
      }
    }
    Map<String, String> pairs = MapBuilder.toMap(nonEmpty);
    builder.addExtras(PushNotifications.bundleFromMap(pairs));
    PushNotifications.postNotification(this, msg.notificationKey(), builder.build());
  }

  @Override
  public void onNewToken(String token) {
    SharedPreferences prefs = getApplicationContext().getSharedPreferences("dsh_push", Context.MODE_PRIVATE);
    // commit writes synchronously, so the token is already stored when the sync task is posted.
    prefs.edit().putString("fcm.token", token).commit();
    Context context = getApplicationContext();
    MainHandler.handler.post(new TokenSync(context, 2));
  }
}
