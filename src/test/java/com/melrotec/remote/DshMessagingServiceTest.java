/*
 * Drives DshMessagingService under Robolectric with messaging-event intents whose envelopes are
 * sealed with the app's own stored push key, then reads back what the NotificationManager holds.
 * The helpers run in a fixed order: pushKey makes or loads the key, seal turns its hex key id and
 * base64 secret into an envelope, deliver starts the service with it, and tags lists what is
 * posted. The tests check the posted push and its reply action, when that action is left out, ask
 * cancellation by a control frame, new-token handling and the generic fallback for envelopes that
 * cannot be opened.
 */
package com.melrotec.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Base64Codec;
import unnamed.ChannelMessenger;
import unnamed.EnvelopeCipher;
import unnamed.Interval;
import unnamed.KeyLengthSpec;
import unnamed.MainHandler;
import unnamed.MethodCall;
import unnamed.MethodInvoker;
import unnamed.PrefsKeyStore;
import unnamed.PushNotifications;
import unnamed.PushPayloadCrypto;

@RunWith(RobolectricTestRunner.class)
public class DshMessagingServiceTest {
    /**
     * A room of 32 hex characters, which the reply intent must carry back unchanged.
     */
    static final String ROOM = "0123456789abcdef0123456789abcdef";

    final Context app = RuntimeEnvironment.getApplication();
    final NotificationManager manager = app.getSystemService(NotificationManager.class);

    /** The key the app keeps for a paired computer, made by the app itself. */
    static Interval pushKey(Context context) {
        // Keys live in the "dsh_push" preferences under the id "pc-1". The pair's first is the hex
        // key id and its second is the base64 secret, which is how seal reads them.
        return new EnvelopeCipher(new PrefsKeyStore(context.getSharedPreferences("dsh_push", 0)), new KeyLengthSpec(16))
                .ensureKey("pc-1");
    }

    static byte[] keyIdBytes(String keyId) {
        // Two hex digits make one byte, so "0a1b" gives {0x0a, 0x1b}. An odd trailing digit is
        // dropped because integer division halves the length.
        byte[] id = new byte[keyId.length() / 2];
        for (int i = 0; i < id.length; i++) {
            id[i] = (byte) Integer.parseInt(keyId.substring(2 * i, 2 * i + 2), 16);
        }
        return id;
    }

    /**
     * Encrypts the JSON text as UTF-8 under the given secret, with the key id bytes and the string
     * "dsh-push-v1" alongside. Taking the secret as a parameter lets a test seal with one other
     * than the stored secret.
     */
    static String seal(Interval key, byte[] secret, JSONObject content) throws Exception {
        return PushPayloadCrypto.encrypt(secret, keyIdBytes((String) key.first),
                content.toString().getBytes(StandardCharsets.UTF_8), "dsh-push-v1");
    }

    static String seal(Interval key, JSONObject content) throws Exception {
        // The usual case: the payload is sealed with the key's own secret.
        return seal(key, Base64Codec.decode((String) key.second), content);
    }

    void deliver(String version, String envelope) {
        // Mimics a messaging event in which "v" carries the envelope version and "e" the sealed
        // payload.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("v", version)
                .putExtra("google.message_id", "m-1")
                .putExtra("from", "sender");
        // Leaving "e" out entirely, rather than storing null, is how the fallback test sends no
        // envelope at all.
        if (envelope != null) {
            intent.putExtra("e", envelope);
        }
        // Each delivery builds and starts a new service instance, and the posted notifications are
        // what persist between deliveries.
        Robolectric.buildService(DshMessagingService.class, intent).create().startCommand(0, 1);
    }

    List<String> tags() {
        List<String> tags = new ArrayList<>();
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            tags.add(posted.getTag());
        }
        return tags;
    }

    @Test
    public void sealedPushPostsItsNotificationWithReply() throws Exception {
        Interval key = pushKey(app);
        // The payload's unnamed field ("") is its version, label, session and time at once.
        JSONObject push = new JSONObject().put("", "1").put("kind", "done").put("title", "Build finished")
                .put("body", "All tests pass").put("reply", new JSONObject().put("url", "https://relay.test/").put("room", ROOM));
        deliver("1", seal(key, push));

        StatusBarNotification[] active = manager.getActiveNotifications();
        assertEquals(1, active.length);
        // The tag, subtext, when and session extra all come from the unnamed field's "1", so a
        // change in how that field is read fails several of these asserts at once.
        assertEquals("dsh.push.1", active[0].getTag());
        Notification notification = active[0].getNotification();
        Bundle extras = notification.extras;
        assertEquals("Build finished", extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("All tests pass", extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("1", extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        assertEquals(1L, notification.when);
        assertEquals("done", extras.getString("dsh.kind"));
        assertEquals("1", extras.getString("dsh.sid"));
        assertEquals(key.first, extras.getString("dsh.keyId"));
        // A plain push is not an ask, so no ask id is attached.
        assertNull(extras.getString("dsh.askId"));

        assertEquals(1, notification.actions.length);
        Notification.Action reply = notification.actions[0];
        assertEquals("Reply", reply.title.toString());
        assertEquals("dsh_reply", reply.getRemoteInputs()[0].getResultKey());
        Intent answer = shadowOf(reply.actionIntent).getSavedIntent();
        assertEquals(PushActionReceiver.class.getName(), answer.getComponent().getClassName());
        assertEquals("message", answer.getStringExtra("decision"));
        assertEquals("https://relay.test", answer.getStringExtra("url"));
        assertEquals(ROOM, answer.getStringExtra("room"));
        assertEquals(key.first, answer.getStringExtra("keyId"));
        assertEquals("dsh.push.1", answer.getStringExtra("tag"));
    }

    @Test
    public void replyNeedsSessionAndRelayLink() throws Exception {
        Interval key = pushKey(app);
        // A numeric unnamed field leaves the push without label and session.
        deliver("1", seal(key, new JSONObject().put("", 1).put("kind", "needs-you").put("title", "Waiting")
                .put("reply", new JSONObject().put("url", "https://relay.test").put("room", ROOM))));
        // Index 0 is the new push, because nothing else has been posted in this test yet.
        Notification noSession = manager.getActiveNotifications()[0].getNotification();
        assertNull(noSession.actions);
        assertNull(noSession.extras.getCharSequence(Notification.EXTRA_SUB_TEXT));
        // Cleared so that the next delivery is again the only active notification.
        manager.cancelAll();

        // A plain-http relay is no link.
        deliver("1", seal(key, new JSONObject().put("", "1").put("kind", "needs-you").put("title", "Waiting")
                .put("reply", new JSONObject().put("url", "http://relay.test").put("room", ROOM))));
        assertNull(manager.getActiveNotifications()[0].getNotification().actions);
    }

    @Test
    public void resolvedControlFrameCancelsItsAskOnly() throws Exception {
        Interval key = pushKey(app);
        // Two notifications share ask id "ask-7" under different tags, and a third one carries
        // "ask-8".
        post("ask-7", "ask-7");
        post("dsh.local.3", "ask-7");
        post("ask-8", "ask-8");

        JSONObject frame = new JSONObject().put("v", 1).put("kind", "resolved")
                .put("ask", new JSONObject().put("type", "approval").put("id", "ask-7"));
        // The frame is sent as version "2", unlike the "1" used for pushes.
        deliver("2", seal(key, frame));
        // Both "ask-7" notifications go, including the one tagged "dsh.local.3", so the match is
        // on the dsh.askId extra and not on the tag. "ask-8" stays.
        assertEquals(List.of("ask-8"), tags());
    }

    void post(String tag, String askId) {
        // Built directly through PushNotifications instead of through a delivery, so the test
        // controls both the tag and the ask extras.
        Notification.Builder builder = PushNotifications.createNotificationBuilder(app, "Approve?", "rm -rf build", "needs-you");
        builder.addExtras(PushNotifications.bundleFromMap(
                Map.of("dsh.kind", "needs-you", "dsh.askType", "approval", "dsh.askId", askId)));
        PushNotifications.postNotification(app, tag, builder.build());
    }

    @Test
    public void newTokenIsStoredAndHandedToTheApp() {
        ChannelMessenger messenger = new ChannelMessenger();
        List<MethodCall> calls = new ArrayList<>();
        // Records each call the service makes on "dsh/push" without answering it.
        messenger.setDartHandler("dsh/push", (call, result) -> calls.add(call));
        // MainHandler.channel is static, so the finally block resets it and later tests never see
        // this messenger.
        MainHandler.channel = new MethodInvoker(messenger, "dsh/push");
        try {
            Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-1");
            Robolectric.buildService(DshMessagingService.class, intent).create().startCommand(0, 1);
            // Runs the tasks posted to the main looper, so a call posted there reaches the
            // recorder before the asserts.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            MainHandler.channel = null;
        }
        // The token is kept under "fcm.token" in the same "dsh_push" file that holds the push
        // keys.
        assertEquals("tok-1", app.getSharedPreferences("dsh_push", 0).getString("fcm.token", null));
        assertEquals(1, calls.size());
        assertEquals("status", calls.get(0).method);
        assertEquals("tok-1", calls.get(0).<String>argument("token"));
        assertEquals(Boolean.TRUE, calls.get(0).argument("ready"));
    }

    @Test
    public void unreadableEnvelopesPostTheGenericNotification() throws Exception {
        Interval key = pushKey(app);
        JSONObject push = new JSONObject().put("", "1").put("kind", "done").put("title", "Build finished");
        String sealed = seal(key, push);
        // Each of these must fail to open: no envelope, a fixed string, a payload sealed under a
        // 32-byte secret that is not the key's own, and a valid envelope with one character
        // changed.
        String[] envelopes = {
                null,
                "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA",
                seal(key, new byte[32], push),
                sealed.substring(0, 40) + (sealed.charAt(40) == 'A' ? 'B' : 'A') + sealed.substring(41),
        };
        for (String envelope : envelopes) {
            deliver("1", envelope);
            // A failed open still posts exactly one notification, under the fixed tag
            // "dsh.push.generic" with generic text.
            assertEquals(List.of("dsh.push.generic"), tags());
            assertEquals("You have a new notification",
                    manager.getActiveNotifications()[0].getNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            manager.cancelAll();
        }

        deliver("3", seal(key, push));
        deliver(null, seal(key, push));
        // Version "3" and a missing version post nothing at all, not even the generic
        // notification, even though the envelope is valid.
        assertEquals(List.of(), tags());
    }
}
