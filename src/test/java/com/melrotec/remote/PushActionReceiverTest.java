package com.melrotec.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import relay.AnswerRelay;
import unnamed.Base64Codec;
import unnamed.ChannelMessenger;
import unnamed.Interval;
import unnamed.MainHandler;
import unnamed.MethodInvoker;
import unnamed.PrefsKeyStore;
import unnamed.PushNotifications;
import unnamed.PushPayload2;

@RunWith(RobolectricTestRunner.class)
public class PushActionReceiverTest {
    static final String ROOM = DshMessagingServiceTest.ROOM;
    static AnswerRelay relay;

    final Context app = RuntimeEnvironment.getApplication();
    final NotificationManager manager = app.getSystemService(NotificationManager.class);
    Interval key;

    @Before
    public void setUp() throws Exception {
        if (relay == null) {
            relay = new AnswerRelay();
        }
        relay.answers.clear();
        key = DshMessagingServiceTest.pushKey(app);
        relay.keys.put((String) key.first, Base64Codec.decode((String) key.second));
    }

    @AfterClass
    public static void stopRelay() {
        relay.stop();
        relay = null;
    }

    Intent answer(String tag, String type, String decision) {
        return new Intent("com.melrotec.remote.PUSH_ANSWER")
                .setClass(app, PushActionReceiver.class)
                .putExtra("tag", tag)
                .putExtra("type", type)
                .putExtra("id", tag)
                .putExtra("decision", decision)
                .putExtra("url", relay.url())
                .putExtra("room", ROOM)
                .putExtra("keyId", (String) key.first)
                .putExtra("pc", "Office PC")
                .putExtra("title", "Deploy?")
                .putExtra("sid", "s-42");
    }

    void show(String tag) {
        PushNotifications.postNotification(app, tag,
                PushNotifications.createNotificationBuilder(app, "Deploy?", "kubectl apply", "needs-you").build());
    }

    void tap(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, for at most 10 s, until what other threads hand to it makes the condition true. */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    String shownText(String tag) {
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            if (tag.equals(posted.getTag())) {
                return posted.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString();
            }
        }
        return null;
    }

    @Test
    public void approveReachesTheRelayAndClearsTheNotification() throws Exception {
        show("ask-9");
        tap(answer("ask-9", "approval", "approve"));

        await(() -> relay.answers.size() == 1 && manager.getActiveNotifications().length == 0);
        JSONObject opened = relay.answers.get(0);
        assertEquals(1, opened.getInt("v"));
        assertEquals("approval", opened.getString("type"));
        assertEquals("ask-9", opened.getString("id"));
        assertEquals("approve", opened.getString("decision"));
    }

    @Test
    public void typedReplyReachesTheRelay() throws Exception {
        show("dsh.push.s-42");
        Intent intent = answer("dsh.push.s-42", "message", "message");
        Bundle typed = new Bundle();
        typed.putCharSequence("dsh_reply", "  Ship it\u0007 ");
        RemoteInput.addResultsToIntent(new RemoteInput[] {new RemoteInput.Builder("dsh_reply").build()}, intent, typed);
        tap(intent);

        await(() -> relay.answers.size() == 1 && manager.getActiveNotifications().length == 0);
        JSONObject opened = relay.answers.get(0);
        assertEquals("message", opened.getString("type"));
        assertEquals("s-42", opened.getString("sid"));
        assertEquals("Ship it", opened.getString("text"));
        assertTrue(opened.getString("id").matches("[0-9a-f]{32}"));
    }

    @Test
    public void refusedAnswerShowsTheComputerUnreachable() throws Exception {
        relay.keys.put((String) key.first, new byte[32]);
        show("ask-10");
        tap(answer("ask-10", "approval", "decline"));

        await(() -> "Office PC is unreachable".equals(shownText("ask-10")));
        assertEquals(0, relay.answers.size());
    }

    @Test
    public void runningAppTakesLocalAnswersBeforeTheRelay() throws Exception {
        ChannelMessenger messenger = new ChannelMessenger();
        List<Object> taken = new ArrayList<>();
        messenger.setDartHandler("dsh/push", (call, result) -> {
            taken.add(call.argument("decision"));
            result.success(taken.size() == 1);
        });
        MainHandler.channel = new MethodInvoker(messenger, "dsh/push");
        try {
            show("dsh.local.1");
            tap(answer("dsh.local.1", "approval", "approve").putExtra("local", true));
            await(() -> manager.getActiveNotifications().length == 0);
            assertEquals(0, relay.answers.size());

            // The app declines the second one, so it goes to the relay.
            tap(answer("dsh.local.2", "approval", "decline").putExtra("local", true));
            await(() -> relay.answers.size() == 1);
        } finally {
            MainHandler.channel = null;
        }
        assertEquals(List.of("approve", "decline"), taken);
    }

    @Test
    public void answersThatCannotBeSentAreDropped() throws Exception {
        Intent noDecision = answer("ask-11", "approval", "approve");
        noDecision.removeExtra("decision");
        tap(noDecision);
        Intent emptyReply = answer("ask-11", "message", "message");
        tap(emptyReply);

        new PrefsKeyStore(app.getSharedPreferences("dsh_push", 0)).put("key.abc", (String) key.second);
        assertFalse(PushActionReceiver.postAnswer(app, payload("abc", ROOM, "s-42"), null, "n"));
        assertFalse(PushActionReceiver.postAnswer(app, payload((String) key.first, "", "s-42"), null, "n"));
        assertFalse(PushActionReceiver.postAnswer(app, payload((String) key.first, ROOM, ""), "hi", "n"));
        assertTrue(PushActionReceiver.postAnswer(app, payload((String) key.first, ROOM, "s-42"), "hi", "n"));
        assertEquals(1, relay.answers.size());
        assertEquals(0, manager.getActiveNotifications().length);
    }

    PushPayload2 payload(String keyId, String room, String sid) {
        return new PushPayload2("ask-11", "approval", "ask-11", "approve", relay.url(), room, keyId,
                "Office PC", "Deploy?", sid, false, "");
    }
}
