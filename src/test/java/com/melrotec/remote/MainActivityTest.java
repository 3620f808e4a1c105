/*
 * Launches MainActivity with a session deep link and talks to it through the engine's
 * ChannelMessenger the way a Dart caller would, covering one method channel per test. Each send
 * returns an ErrorSink that carries a value, an errorCode or notImplemented. Calls answered on
 * another thread are waited for with answer(); the rest are read straight away. Files from another
 * app come from the OtherAppFiles provider registered before launch. Side effects are read back
 * from Robolectric's shadows: started services and activities, notifications, preferences and
 * widgets.
 */
package com.melrotec.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.AlarmClock;
import android.widget.TextView;

import com.google.android.gms.wearable.Wearable;
import com.mrdayone.dshmobile.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;

import unnamed.ChannelMessenger;
import unnamed.ErrorSink;

/** The app's jobs, started from MainActivity with the calls a Dart caller sends through the engine. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt before each test with the deep link, which the first test expects to read exactly
     * once.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The messenger of the activity's engine: send plays the Dart caller, and setDartHandler
     * receives the calls the app makes toward Dart.
     */
    private ChannelMessenger dart;

    @Before
    public void startApp() {
        // Routes Robolectric's log to the console so the app's logging shows in the test output.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Robolectric.setupContentProvider(OtherAppFiles.class, OtherAppFiles.AUTHORITY);
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("dshmobile://session/s1"))).setup();
        dart = controller.get().getFlutterEngine().getDartExecutor();
    }

    /** Waits for an answer given off the main thread, running the main looper meanwhile. */
    private static ErrorSink answer(ErrorSink reply) {
        // Returns once the reply's latch has counted down to zero.
        PushActionReceiverTest.await(() -> reply.answered.getCount() == 0);
        return reply;
    }

    private static Map map(Object... keysAndValues) {
        Map map = new HashMap();
        // Keys and values alternate, and an odd count throws at the last key because its value
        // index is out of range. HashMap keeps null values, which the status test needs.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private File otherAppFile(String name, byte[] content) throws Exception {
        // Puts the file in the OtherAppFiles directory, from which the provider serves it.
        File file = new File(OtherAppFiles.dir(app), name);
        Files.write(file.toPath(), content);
        return file;
    }

    @Test
    public void startsRegistersChannelsAndHandsTheLaunchTargetOnce() {
        // Prints the registered channels, which helps when the containsAll check fails.
        System.out.println("MainActivity registered method channels " + dart.handlers.keySet()
                + ", event channels " + dart.streamHandlers.keySet());
        assertTrue(dart.handlers.keySet().containsAll(Arrays.asList(MainActivity.BRIDGE_CHANNELS)));
        assertTrue(dart.handlers.containsKey(MainActivity.SPEECH_CHANNEL));
        assertTrue(dart.streamHandlers.containsKey(MainActivity.SPEECH_EVENTS));
        assertEquals("dshmobile://session/s1", dart.send("dsh/widgets", "takeLaunchTarget", null).value);
        // The launch target is handed out once, and a second request gets null.
        assertNull(dart.send("dsh/widgets", "takeLaunchTarget", null).value);
        // An unknown method answers notImplemented rather than an error.
        assertTrue(dart.send("dsh/widgets", "nope", null).notImplemented);
    }

    @Test
    public void servicesChannelStartsAndStopsKeepAliveAndTheBubble() throws Exception {
        ShadowApplication shadowApp = shadowOf(app);
        answer(dart.send(MainActivity.SERVICES_CHANNEL, "keepAliveStart", null));
        assertEquals(KeepAliveService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        answer(dart.send(MainActivity.SERVICES_CHANNEL, "keepAliveStop", null));
        assertEquals("com.melrotec.remote.keepalive.STOP", shadowApp.getNextStartedService().getAction());
        // Without the overlay permission, bubbleStart fails with "overlay" and starts no service.
        assertEquals("overlay", answer(dart.send(MainActivity.SERVICES_CHANNEL, "bubbleStart", null)).errorCode);
        assertNull(shadowApp.peekNextStartedService());
        ShadowSettings.setCanDrawOverlays(true);
        answer(dart.send(MainActivity.SERVICES_CHANNEL, "bubbleStart", null));
        assertEquals(FloatingBubbleService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        assertTrue(answer(dart.send(MainActivity.SERVICES_CHANNEL, "nope", null)).notImplemented);
    }

    @Test
    public void sharedFilesAndTextAreStagedForDartAndRefusedUrisSkipped() throws Exception {
        otherAppFile("note.txt", "hello".getBytes());
        List<Object> staged = Collections.synchronizedList(new ArrayList<>());
        // Collects each list of staged items the app sends to Dart on the share channel. The list
        // is synchronized because the call may arrive off the test thread.
        dart.setDartHandler(MainActivity.SHARE_CHANNEL, (call, result) -> staged.addAll((List) call.arguments));
        // missing.txt fails while it is copied; the note staged before it stays.
        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(Uri.parse("content://com.other.files/note.txt"),
                Uri.parse("content://com.other.files/missing.txt"),
                Uri.parse("file:///data/data/com.mrdayone.dshmobile/shared_prefs/dsh_push.xml"),
                Uri.parse("content://com.mrdayone.dshmobile.files/secret")));
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        ShareReceiverActivity share = Robolectric.buildActivity(ShareReceiverActivity.class, send).setup().get();
        assertTrue(share.isFinishing());
        Intent forwarded = shadowOf(share).getNextStartedActivity();
        assertEquals("com.melrotec.remote.INCOMING_FILES", forwarded.getAction());
        // Only the two other-app URIs are forwarded; the app's own preference file and its own
        // files provider are left out.
        assertEquals(2, forwarded.getClipData().getItemCount());
        // Delivered to the running activity, which copies and stages the files in the background.
        controller.newIntent(forwarded);
        // Polls for up to 500 × 10 ms, about five seconds, running the main looper so the result
        // can reach the handler.
        for (int i = 0; i < 500 && staged.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Map file = (Map) staged.get(0);
        // The staged name is the source file's name with "shared " in front.
        assertEquals("shared note.txt", file.get("name"));
        assertEquals("hello", new String(Files.readAllBytes(new File((String) file.get("path")).toPath())));

        Intent text = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "a note");
        share = Robolectric.buildActivity(ShareReceiverActivity.class, text).setup().get();
        controller.newIntent(shadowOf(share).getNextStartedActivity());
        for (int i = 0; i < 500 && staged.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Map note = (Map) staged.get(1);
        assertTrue(((String) note.get("name")).startsWith("shared-"));
        // "a note" is 6 bytes, so the text is staged as a file of that size.
        assertEquals(6L, note.get("size"));

        Intent nothing = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///etc/hosts"));
        share = Robolectric.buildActivity(ShareReceiverActivity.class, nothing).setup().get();
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void widgetsUpdateStoresTheSnapshotAndRefusesTooLargeOrMissing() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int placed = widgets.createWidget(QuotaWidgetProvider.class, R.layout.widget_quota);
        String snapshot = "{\"entitled\":true,\"quota\":[{\"agent\":\"a\",\"name\":\"Claude\",\"windows\":[{\"window\":\"5h\",\"left\":42}]}]}";
        ErrorSink stored = dart.send("dsh/widgets", "update", snapshot);
        // await(0) does not wait, so this checks that the call was already answered without an
        // error.
        assertTrue(stored.await(0) && stored.errorCode == null);
        assertEquals(snapshot, app.getSharedPreferences("dsh_home_widgets", 0).getString("snapshot.v1", null));
        assertEquals("Claude", ((TextView) widgets.getViewFor(placed).findViewById(R.id.quota1_name)).getText().toString());
        // 65537 characters, one more than 65536, is refused as too large.
        char[] large = new char[65537];
        Arrays.fill(large, 'x');
        assertEquals("bad-args", dart.send("dsh/widgets", "update", new String(large)).errorCode);
        assertEquals("bad-args", dart.send("dsh/widgets", "update", null).errorCode);
        // Neither refusal touches the stored snapshot.
        assertEquals(snapshot, app.getSharedPreferences("dsh_home_widgets", 0).getString("snapshot.v1", null));
    }

    @Test
    public void clipboardImageIsCopiedAndImagesBecomeScaledJpegs() throws Exception {
        assertEquals(Boolean.FALSE, dart.send("dsh/clipboard", "clipboardHasImage", null).value);
        otherAppFile("pic.png", new byte[] {1, 2, 3, 4});
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newUri(app.getContentResolver(), "pic",
                Uri.parse("content://com.other.files/pic.png")));
        assertEquals(Boolean.TRUE, dart.send("dsh/clipboard", "clipboardHasImage", null).value);
        // The clip's bytes are copied into a file, and its path comes back with the MIME type.
        Map copied = (Map) answer(dart.send("dsh/clipboard", "clipboardImage", null)).value;
        assertEquals("image/png", copied.get("mimeType"));
        assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(new File((String) copied.get("path")).toPath()));

        File png = new File(app.getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A 200 × 100 PNG with maxEdge 50 keeps its 2:1 shape and comes out 50 × 25.
        Map jpeg = (Map) answer(dart.send("dsh/clipboard", "toJpeg",
                map("path", png.getPath(), "maxEdge", 50, "quality", 80))).value;
        assertEquals("image/jpeg", jpeg.get("mimeType"));
        assertEquals(50, jpeg.get("width"));
        assertEquals(25, jpeg.get("height"));
        // A missing path is an argument error, while a path that cannot be read fails later with
        // "failed".
        assertEquals("bad-args", dart.send("dsh/clipboard", "toJpeg", map("quality", 80)).errorCode);
        assertEquals("failed", answer(dart.send("dsh/clipboard", "toJpeg", map("path", "/nope.png"))).errorCode);
    }

    @Test
    public void systemActionsStartTheirIntentsAndRefuseBadArguments() {
        Object done = dart.send("dsh/actions", "execute",
                map("kind", "set_alarm", "args", map("hour", 7, "minute", 30, "label", "Up", "days", Arrays.asList(6, 7)))).value;
        assertEquals(Collections.singletonMap("status", "done"), done);
        Intent alarm = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        assertEquals(7, alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        // Days 6 and 7 are passed on as 7 and 1.
        assertEquals(Arrays.asList(7, 1), alarm.getIntegerArrayListExtra(AlarmClock.EXTRA_DAYS));

        // An event goes to the calendar events URI, with its start as beginTime.
        dart.send("dsh/actions", "execute", map("kind", "add_event", "args", map("title", "Demo", "startMillis", 1000L)));
        Intent event = shadowOf(app).getNextStartedActivity();
        assertEquals("content://com.android.calendar/events", event.getDataString());
        assertEquals(1000L, event.getLongExtra("beginTime", 0));
        dart.send("dsh/actions", "execute", map("kind", "set_timer", "args", map("seconds", 90)));
        assertEquals(90, shadowOf(app).getNextStartedActivity().getIntExtra(AlarmClock.EXTRA_LENGTH, 0));
        dart.send("dsh/actions", "execute", map("kind", "open_link", "args", map("url", "https://example.org/a")));
        assertEquals("https://example.org/a", shadowOf(app).getNextStartedActivity().getDataString());

        Map invalid = map("status", "error", "detail", "invalid-arguments");
        // Each of these fails validation: hour 24, seconds given as a string, and an end equal to
        // the start.
        assertEquals(invalid, dart.send("dsh/actions", "execute", map("kind", "set_alarm", "args", map("hour", 24, "minute", 0))).value);
        assertEquals(invalid, dart.send("dsh/actions", "execute", map("kind", "set_timer", "args", map("seconds", "60"))).value);
        assertEquals(invalid, dart.send("dsh/actions", "execute", map("kind", "add_event", "args", map("title", "x", "startMillis", 5L, "endMillis", 5L))).value);
        // Each of these links is refused: a non-https scheme, a user part, a space and an empty
        // host.
        for (String url : new String[] {"ftp://example.org", "https://user@example.org", "https:// example.org", "https://"}) {
            assertEquals(url, invalid, dart.send("dsh/actions", "execute", map("kind", "open_link", "args", map("url", url))).value);
        }
        assertEquals(map("status", "unsupported", "detail", "android-has-no-reminder-intent"),
                dart.send("dsh/actions", "execute", map("kind", "add_reminder")).value);
        assertEquals(map("status", "unsupported", "detail", "unknown-action"),
                dart.send("dsh/actions", "execute", map("args", map())).value);
        // None of the refused or unsupported calls started an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        // From here on Robolectric only starts activities that something can resolve, so the timer
        // finds no app.
        shadowOf(app).checkActivities(true);
        assertEquals(map("status", "unsupported", "detail", "no-app-can-handle-this"),
                dart.send("dsh/actions", "execute", map("kind", "set_timer", "args", map("seconds", 5))).value);

        assertEquals(Boolean.TRUE, dart.send("dsh/actions", "supports", map("kind", "open_link")).value);
        assertEquals(Boolean.FALSE, dart.send("dsh/actions", "supports", map("kind", "add_reminder")).value);
    }

    @Test
    public void pushChannelShowsListsAndRemovesLocalNotificationsAndKeepsKeys() throws Exception {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Map approval = map("id", 7, "kind", "approval", "approvalId", "a1", "title", "Deploy?", "body", "Ship it",
                "command", "make deploy", "sid", "s1", "pcId", "pc1", "keyId", "0123456789abcdef",
                "reply", map("url", "https://relay.example/", "room", "0123456789abcdef0123456789abcdef"));
        assertEquals(Boolean.TRUE, dart.send("dsh/push", "showLocal", approval).value);
        // An approval shows three actions, and local notifications use the tag "dsh.local.<id>"
        // with id 4243.
        assertEquals(3, shadowOf(notifications).getNotification("dsh.local.7", 4243).actions.length);
        // A request with only an id and no content is refused with false.
        assertEquals(Boolean.FALSE, dart.send("dsh/push", "showLocal", map("id", 8)).value);
        // An http relay or a room that is not 32 hex characters gives the answer no relay route.
        approval.put("id", 9);
        approval.put("reply", map("url", "http://relay.example", "room", "0123456789abcdef0123456789abcdef"));
        dart.send("dsh/push", "showLocal", approval);
        Intent approve = shadowOf(shadowOf(notifications).getNotification("dsh.local.9", 4243).actions[0].actionIntent).getSavedIntent();
        assertEquals("approve", approve.getStringExtra("decision"));
        // With an http relay, the approve action carries no relay URL.
        assertFalse(approve.hasExtra("url"));
        dart.send("dsh/push", "cancelLocal", map("id", 9));
        // Cancelling 9 leaves only the notification for 7.
        assertEquals(1, shadowOf(notifications).size());

        List delivered = (List) answer(dart.send("dsh/push", "delivered", null)).value;
        assertEquals(1, delivered.size());
        Object identifier = ((Map) delivered.get(0)).get("identifier");
        // Duplicate ids and an id that matches nothing are accepted, and the one delivered
        // notification goes.
        dart.send("dsh/push", "removeDelivered", map("ids", Arrays.asList(identifier, identifier, 3)));
        assertEquals(0, shadowOf(notifications).size());
        dart.send("dsh/push", "showLocal", approval);
        // Showing and cancelling 9 again leaves nothing behind.
        dart.send("dsh/push", "cancelLocal", map("id", 9));
        assertEquals(0, shadowOf(notifications).size());

        Map key = (Map) answer(dart.send("dsh/push", "ensureKey", map("pcId", "pc1"))).value;
        // A key id is 16 lowercase hex characters.
        assertTrue(((String) key.get("keyId")).matches("[0-9a-f]{16}"));
        // Asking again for the same computer returns the same key.
        assertEquals(key, answer(dart.send("dsh/push", "ensureKey", map("pcId", "pc1"))).value);
        answer(dart.send("dsh/push", "forgetKey", map("pcId", "pc1")));
        // After forgetKey, a new key is made.
        assertFalse(key.equals(answer(dart.send("dsh/push", "ensureKey", map("pcId", "pc1"))).value));
        assertEquals("bad-args", dart.send("dsh/push", "ensureKey", map("pcId", "")).errorCode);
        assertEquals("bad-args", dart.send("dsh/push", "forgetKey", null).errorCode);
    }

    @Test
    public void pushStatusLaunchActionAndSyncFallback() throws Exception {
        // Without a Google Play services package, push is not ready and has no token.
        assertEquals(map("ready", false, "token", null), dart.send("dsh/push", "status", null).value);
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(20000000);
        // Installing a package under that name with a version code makes push report ready.
        shadowOf(app.getPackageManager()).installPackage(gms);
        Map status = (Map) answer(dart.send("dsh/push", "status", null)).value;
        assertEquals(Boolean.TRUE, status.get("ready"));
        // The token returned is the one stored in "dsh_push".
        assertEquals(status.get("token"), app.getSharedPreferences("dsh_push", 0).getString("fcm.token", null));
        Robolectric.buildService(DshMessagingService.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-2")).create().startCommand(0, 1);
        // A new token from the messaging service replaces the stored one and shows up in status.
        assertEquals("tok-2", ((Map) answer(dart.send("dsh/push", "status", null)).value).get("token"));
        assertEquals("tok-2", app.getSharedPreferences("dsh_push", 0).getString("fcm.token", null));

        // There is nothing to take until a launch intent carries an action.
        assertNull(dart.send("dsh/push", "takeLaunchAction", null).value);
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("dsh_local_open_sid", "s1")
                .putExtra("dsh_local_open_pc", "pc1").putExtra("dsh_push_tag", "dsh.local.7"));
        // Open extras become an "open" action with the session, computer id and tag, and the
        // action is handed out once.
        assertEquals(map("type", "open", "sid", "s1", "pcId", "pc1", "tag", "dsh.local.7"),
                dart.send("dsh/push", "takeLaunchAction", null).value);
        assertNull(dart.send("dsh/push", "takeLaunchAction", null).value);
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("dsh_push_tag", "t")
                .putExtra("dsh_push_action_type", "approval").putExtra("dsh_push_action_id", "a1")
                .putExtra("dsh_push_action_decision", "allow"));
        // Action extras become a typed action with its id, decision and tag.
        assertEquals(map("type", "approval", "id", "a1", "decision", "allow", "tag", "t"),
                dart.send("dsh/push", "takeLaunchAction", null).value);

        // Without a snapshot, sync answers false.
        assertEquals(Boolean.FALSE, dart.send("dsh/sync", "sync", map("keys", Arrays.asList("a"))).value);
        assertEquals(Boolean.TRUE, answer(dart.send("dsh/sync", "sync", map("snapshot", "{}", "keys", Arrays.asList("a")))).value);
        // The snapshot is written to the wearable data item at "/dsh/sync".
        assertEquals("{}", Wearable.dataItems.get("/dsh/sync").getString("snapshot"));
        assertTrue(dart.send("dsh/sync", "update", null).notImplemented);
    }
}
