/*
 * Starts KeepAliveService under Robolectric and checks its foreground notification and its
 * repeating main-looper task. It also checks the ways the service stops: a swipe from recents, a
 * stop action and a failed setup. KeepAliveService.isRunning and lastError are static, so each
 * test reads the state its own service left behind.
 */
package com.melrotec.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startPostsOngoingNotificationInStoredLanguageAndSchedulesTask() {
        // Stored under a "flutter."-prefixed key, as the Flutter preferences keep strings; "zh"
        // selects the Chinese channel name checked below.
        context.getSharedPreferences("FlutterSharedPreferences", 0).edit()
                .putString("flutter.dsh_mr_language", "zh").commit();
        ServiceController<KeepAliveService> controller = Robolectric.buildService(KeepAliveService.class,
                new Intent(context, KeepAliveService.class)).create().startCommand(0, 1);
        KeepAliveService service = controller.get();

        assertTrue(KeepAliveService.isRunning);
        assertEquals(null, KeepAliveService.lastError);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals("后台连接", manager.getNotificationChannel("dsh_keepalive_v2").getName().toString());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("dsh_keepalive_v2", notification.getChannelId());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(KeepAliveService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        // The keep-alive task first runs after 30 seconds and then comes back.
        assertTrue(shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() >= 30000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // After 31 s the first run is over and another run is scheduled at 60 s or later, which
        // shows that the task repeats.
        assertTrue(shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() >= 60000L);

        // A swipe from recents takes the notification down and stops the service.
        service.onTaskRemoved(new Intent());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void stopActionRemovesNotificationAndStops() {
        ServiceController<KeepAliveService> controller = Robolectric.buildService(KeepAliveService.class,
                new Intent("com.melrotec.remote.keepalive.STOP")).create();
        KeepAliveService service = controller.get();
        // The foreground notification is already posted at create, before any start command.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // The stop action is only acted on in this start command.
        controller.startCommand(0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        controller.destroy();
        // The static flag is checked after destroy.
        assertFalse(KeepAliveService.isRunning);
    }

    @Test
    public void failedStartIsRecordedInLastError() {
        // A language stored as a number makes the channel setup throw.
        context.getSharedPreferences("FlutterSharedPreferences", 0).edit()
                .putInt("flutter.dsh_mr_language", 1).commit();
        // There is no start command here: create alone runs the setup that fails.
        KeepAliveService service = Robolectric.buildService(KeepAliveService.class).create().get();
        assertFalse(KeepAliveService.isRunning);
        // lastError begins with the exception's simple class name.
        assertTrue(KeepAliveService.lastError.startsWith("ClassCastException"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
