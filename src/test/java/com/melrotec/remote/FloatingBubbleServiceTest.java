/*
 * Runs FloatingBubbleService against a local BubbleBackend that answers from JSON files in a temp
 * directory; the backend's address is stored in the Flutter preferences before each test. Tests
 * start the service and wait for its pet to reach a clip. They then steer it with synthetic
 * touches on the orb and with main-looper time, rewriting the files between refreshes to change
 * what it shows. Position is read from orbParams, and docking from docked, snapTarget and the
 * pet's peek clip. The last test checks PetManifestParser on its own.
 */
package com.melrotec.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import unnamed.BubbleBackend;
import unnamed.ChannelMessenger;
import unnamed.Clip;
import unnamed.ClipEntry;
import unnamed.EdgeSnap;
import unnamed.NoSnap;
import unnamed.PetManifest;
import unnamed.PetManifestParser;

@RunWith(RobolectricTestRunner.class)
public class FloatingBubbleServiceTest {
    /**
     * A temp directory whose "<name>.json" files the backend is given, so rewriting a file changes
     * what the service gets on its next fetch.
     */
    private Path data;
    private BubbleBackend backend;
    private ServiceController<FloatingBubbleService> controller;

    @Before
    public void startBackend() throws Exception {
        data = Files.createTempDirectory("bubble");
        // Three unread and two items, one of them with an empty title; these numbers come back in
        // the badge and list asserts.
        write("notifications", "{\"unread\":3,\"items\":[{\"title\":\"Build done\",\"unread\":true,\"time\":1700000000000},{\"title\":\"\",\"unread\":false}]}");
        write("balance", "{\"balance\":42.5}");
        write("account-usage", "{\"ok\":true,\"balance\":42.5,\"today\":1.25,\"month\":18.4}");
        // Created for each test and stopped in stop(), so every test gets a fresh backend over its
        // own directory.
        backend = new BubbleBackend(0, data);
        // The service finds the backend through this key, so the key must be committed before the
        // service is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("FlutterSharedPreferences", 0).edit()
            .putString("flutter.dsh_mr_server", backend.address()).commit();
    }

    @After
    public void stop() {
        // Null in tests that never call start().
        if (controller != null) {
            controller.destroy();
        }
        backend.stop();
    }

    private void write(String path, String json) throws Exception {
        // Overwrites any earlier body, which is how tests change the data between refreshes.
        Files.write(data.resolve(path + ".json"), json.getBytes("UTF-8"));
    }

    private FloatingBubbleService start() {
        controller = Robolectric.buildService(FloatingBubbleService.class).create();
        FloatingBubbleService service = controller.get();
        // Three notifications are unread: the pet waits.
        PushActionReceiverTest.await(() -> service.petView != null && "waiting".equals(service.petView.getClipName()));
        return service;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are equal here, because only the action and the position matter
        // to the asserts.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        // Dispatched straight to the view, then recycled because obtain takes events from a pool.
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void bubbleShowsPetAndUnreadBadge() {
        FloatingBubbleService service = start();
        assertTrue(service.orbView.isAttachedToWindow());
        assertTrue(service.petView.primaryImage.getDrawable() != null
            || service.petView.secondaryImage.getDrawable() != null);
        PushActionReceiverTest.await(() -> service.badgeView.getVisibility() == View.VISIBLE);
        assertEquals("3", service.badgeView.getText().toString());
    }

    @Test
    public void dragMovesOrbAndSnapsToEdge() {
        FloatingBubbleService service = start();
        int y = service.orbParams.y;
        // Touching 24 px right of and 44 px below the orb's corner sets the grab offset that the
        // drag keeps.
        touch(service.orbView, MotionEvent.ACTION_DOWN, service.orbParams.x + 24, y + 44);
        touch(service.orbView, MotionEvent.ACTION_MOVE, 30, y + 144);
        assertTrue(service.dragging);
        // The orb keeps the grab offset: 30 - 24 gives 6, and moving the finger from y + 44 to y +
        // 144 moves the orb down by 100.
        assertEquals(6, service.orbParams.x);
        assertEquals(y + 100, service.orbParams.y);
        touch(service.orbView, MotionEvent.ACTION_UP, 30, y + 144);
        // Half a second of looper time lets the snap that follows the release run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        PushActionReceiverTest.await(() -> "peek_left".equals(service.petView.getClipName()));
        // The -26 below is 0.4 × 64 = 25.6 px off the edge, carried to a whole pixel.
        assertTrue(service.docked);
        // 40% of the 64 px wide orb hangs off the left edge.
        assertEquals(-26, service.orbParams.x);
        // Docking only moves x; y stays where the drag left it.
        assertEquals(y + 100, service.orbParams.y);
    }

    @Test
    public void panelShowsSessionsNotificationsUsageAndRetries() throws Exception {
        FloatingBubbleService service = start();
        // A down and an up at the same point with no move between them count as a tap, not a drag.
        float x = service.orbParams.x + 20, y = service.orbParams.y + 20;
        touch(service.orbView, MotionEvent.ACTION_DOWN, x, y);
        touch(service.orbView, MotionEvent.ACTION_UP, x, y);
        assertTrue(service.expanded);
        // Waits for a finished refresh that has filled the session list and the usage text before
        // reading the views below.
        PushActionReceiverTest.await(() -> !service.refreshing && service.sessionList.getChildCount() > 0 && service.usageView.getText().toString().startsWith("Today"));
        assertTrue(service.panelView.isAttachedToWindow());
        // bootstrap is not served yet: the list says so, and the other fetches still show.
        assertEquals("No active sessions", ((TextView) service.sessionList.getChildAt(0)).getText().toString());
        // Both items are listed, including the one with an empty title.
        assertEquals(2, service.notificationList.getChildCount());
        assertEquals("3", service.unreadBadge.getText().toString());
        // Amounts show two decimals, so 18.4 reads 18.40 and 42.5 reads 42.50.
        assertEquals("Today 1.25 · Month 18.40", service.usageView.getText().toString());
        assertEquals("Balance 42.50", service.balanceView.getText().toString());

        write("bootstrap", "{\"agents\":[{\"id\":\"s1\",\"status\":\"running\",\"title\":\"Fix login\"},{\"id\":\"s2\",\"status\":\"done\"}]}");
        write("notifications", "{\"unread\":150,\"items\":[{\"title\":\"Deploy\",\"unread\":true}]}");
        // Five seconds of looper time let the service fetch again and pick up the rewritten files.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        PushActionReceiverTest.await(() -> ((TextView) service.sessionList.getChildAt(0)).getText().toString().contains("Fix login"));
        // Two agents are served but only one row shows; the other agent has status "done".
        assertEquals(1, service.sessionList.getChildCount());
        assertEquals("Fix login", service.currentTitle);
        // 150 unread is capped at "99+" on both the panel badge and the orb badge.
        assertEquals("99+", service.unreadBadge.getText().toString());
        assertEquals("99+", service.badgeView.getText().toString());

        write("notifications", "{\"unread\":0,\"items\":[{\"title\":\"Deploy\",\"unread\":false}]}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // With nothing unread the pet goes back to "idle" and the orb badge is hidden.
        PushActionReceiverTest.await(() -> "idle".equals(service.petView.getClipName()));
        assertEquals(View.GONE, service.badgeView.getVisibility());

        // Row taps open the app, which keeps the session and the inbox link for the Dart side.
        service.notificationList.getChildAt(0).performClick();
        service.sessionList.getChildAt(0).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, app.getNextStartedActivity()).setup(); // the latest: the session's
        ChannelMessenger dart = main.get().getFlutterEngine().getDartExecutor();
        assertEquals("s1", ((Map) dart.send("dsh/push", "takeLaunchAction", null).value).get("sid"));
        // The intent left over is the notification row's, and handing it to the running activity
        // makes the inbox link the launch target.
        main.newIntent(app.getNextStartedActivity());
        assertEquals("dshmobile://inbox", dart.send("dsh/widgets", "takeLaunchTarget", null).value);
        main.destroy();
    }

    @Test
    public void releaseNearTheTopOrACornerSnapsThereAndAwayFromEdgesStaysFree() {
        FloatingBubbleService service = start();
        touch(service.orbView, MotionEvent.ACTION_DOWN, service.orbParams.x + 24, service.orbParams.y + 44);
        // Dragged to y = 20 with a 44 px grab offset, the orb sits at 20 - 44 = -24.
        touch(service.orbView, MotionEvent.ACTION_MOVE, 150, 20);
        // While dragging the orb may hang over the top; released there, it docks to the top edge.
        assertEquals(-24, service.orbParams.y);
        touch(service.orbView, MotionEvent.ACTION_UP, 150, 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        PushActionReceiverTest.await(() -> "peek_top".equals(service.petView.getClipName()));
        assertEquals(new EdgeSnap(ClipEntry.TOP), service.snapTarget);
        // Once docked at the top, the orb is raised further, to -41.
        assertEquals(-41, service.orbParams.y);

        touch(service.orbView, MotionEvent.ACTION_DOWN, 150, 44);
        // A release at y = 200, away from every edge, leaves the orb free.
        touch(service.orbView, MotionEvent.ACTION_MOVE, 150, 200);
        touch(service.orbView, MotionEvent.ACTION_UP, 150, 200);
        assertFalse(service.docked);
        assertEquals(NoSnap.INSTANCE, service.snapTarget);

        touch(service.orbView, MotionEvent.ACTION_DOWN, 150, 44);
        // A release near both the left and the bottom edge docks into the bottom-left corner.
        touch(service.orbView, MotionEvent.ACTION_MOVE, 30, 460);
        touch(service.orbView, MotionEvent.ACTION_UP, 30, 460);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        PushActionReceiverTest.await(() -> "peek_bottomLeft".equals(service.petView.getClipName()));
        // x matches the left dock in the drag test.
        assertEquals(-26, service.orbParams.x);
        // Written as 470 - 102 + 41, which is 409; the 41 matches the offset of the top dock
        // above.
        assertEquals(470 - 102 + 41, service.orbParams.y);
    }

    @Test
    public void manifestNeedsAnIdleClipAndKeepsOnlyKnownClips() throws Exception {
        // A minimal manifest with one clip named "idle"; each case appends its own stateMap and
        // extras to it.
        String head = "{\"canvas\":{\"width\":160,\"height\":256},\"clips\":{\"idle\":{\"file\":\"idle.png\",\"frames\":1,\"frameMs\":100}},";
        // IDLE points at a clip that is not declared, so parsing gives null.
        assertNull(PetManifestParser.parse(head + "\"stateMap\":{\"IDLE\":\"sleep\"}}"));
        PetManifest manifest = PetManifestParser.parse(head + "\"stateMap\":{\"IDLE\":\"idle\"},\"idleMicroClips\":[\"idle\",\"yawn\"],"
            + "\"peek\":{\"edges\":{\"left\":{\"file\":\"peek.png\",\"frames\":1,\"frameMs\":100},\"middle\":{}}}}");
        // "yawn" is not a declared clip and is dropped, while "idle" stays.
        assertEquals(List.of("idle"), manifest.idleMicroClips);
        // The empty "middle" edge is dropped, leaving only left, whose clip takes the name
        // "peek_left".
        assertEquals(1, manifest.edges.size());
        assertEquals("peek_left", ((Clip) manifest.edges.get(ClipEntry.LEFT)).name);
    }
}
