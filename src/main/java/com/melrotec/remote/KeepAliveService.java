package com.melrotec.remote;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.util.Locale;
import java.util.Map;

import unnamed.Equality;
import unnamed.KeepAliveNotifications;
import unnamed.KeepAliveRunnable;

/**
 * Foreground service that keeps the background connection alive.
 */
public final class KeepAliveService extends Service {

  /**
   * Both startForeground calls use this id, so restarts update the same ongoing notification.
   */
  public static final int NOTIFICATION_ID = 3515;

  /**
   * Android keeps a channel's user-visible settings once it is created. Changing importance here
   * has no effect unless the id changes.
   */
  public static final String CHANNEL_ID = "dsh_keepalive_v2";

  /** Status flags of the service. */
  public static volatile boolean isRunning = false;
  /**
   * These are static and volatile so other components on other threads read current status without
   * holding the service.
   */
  public static volatile String lastError = null;
  public static volatile long startedAtMillis = 0L;
  public static volatile Map latestExtras;

  public final Handler mainHandler =
      new Handler(Looper.getMainLooper());
  public final Runnable keepAliveTask;

  public KeepAliveService() {
    keepAliveTask = new KeepAliveRunnable(6, this);
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Started service -- clients never bind.
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    try {
      // On API 26 and above the channel must exist before the foreground notification is posted.
      ensureNotificationChannel();
      Notification notification = KeepAliveNotifications.createNotification(this);
      // API 34 and above requires a foreground service type. This service declares special use.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        startForeground(
            NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
      } else {
        startForeground(NOTIFICATION_ID, notification);
      }
      isRunning = true;
      lastError = null;
      startedAtMillis = System.currentTimeMillis();
      Log.i("DSH", "KeepAliveService started");
      // The keep-alive task first runs 30 seconds after start. onDestroy removes it.
      mainHandler.postDelayed(keepAliveTask, 30000L);
    } catch (Throwable t) {
      isRunning = false;
      // A failed start is recorded for readers of lastError, and the service stops itself instead
      // of crashing.
      lastError = t.getClass().getSimpleName() + ": " + t.getMessage();
      Log.e("DSH", "KeepAliveService start failed: " + lastError);
      stopSelf();
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The intent can be null. Any action other than STOP is treated as a (re)start.
    String action = intent == null ? null : intent.getAction();
    if (Equality.equal(action, "com.melrotec.remote.keepalive.STOP")) {
      stopForeground(Service.STOP_FOREGROUND_REMOVE);
      stopSelf();
      return Service.START_NOT_STICKY;
    }
    try {
      // A restart rebuilds the notification and calls startForeground again. It does not clear
      // lastError, reset startedAtMillis, or re-post the keep-alive task.
      Notification notification = KeepAliveNotifications.createNotification(this);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        startForeground(
            NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
      } else {
        startForeground(NOTIFICATION_ID, notification);
      }
      isRunning = true;
    } catch (Throwable t) {
      isRunning = false;
      lastError = t.getClass().getSimpleName() + ": " + t.getMessage();
      Log.e("DSH", "KeepAliveService restart failed: " + lastError);
      stopSelf();
    }
    // After being killed, the service is not recreated by the system.
    return Service.START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    isRunning = false;
    // A null token removes every pending callback, including keepAliveTask.
    mainHandler.removeCallbacksAndMessages(null);
    Log.i("DSH", "KeepAliveService destroyed");
    super.onDestroy();
  }

  @Override
  public void onTaskRemoved(Intent rootIntent) {
    // Clear foreground on swipe-from-recents so a user dismissal tears the
    // ongoing notification down.
    stopForeground(Service.STOP_FOREGROUND_REMOVE);
    stopSelf();
    super.onTaskRemoved(rootIntent);
  }

  public final void ensureNotificationChannel() {
    // Notification channels exist only from API 26.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
    NotificationManager manager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // Channel texts follow the app's language setting, else the system locale.
    String language = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        .getString("flutter.dsh_mr_language", null);
    // A stored "zh" or "en" wins. Otherwise a device language of zh gives "zh" and anything else
    // gives "en". For example, stored "fr" on a zh device gives "zh".
    if (!Equality.equal(language, "zh") && !Equality.equal(language, "en")) {
      if (Equality.equal(Locale.getDefault().getLanguage(), "zh")) {
        language = "zh";
      } else {
        language = "en";
      }
    }
    String localized = Equality.equal(language, "en") ? "Background connection" : "后台连接";
    NotificationChannel channel =
        new NotificationChannel(CHANNEL_ID, localized, NotificationManager.IMPORTANCE_DEFAULT);
    // The description repeats the same resolution as the name, so both always end up in one
    // language.
    String descriptionLanguage = "zh";
    String storedLanguage = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        .getString("flutter.dsh_mr_language", null);
    if (!Equality.equal(storedLanguage, "zh") && !Equality.equal(storedLanguage, "en")) {
      if (!Equality.equal(Locale.getDefault().getLanguage(), "zh")) {
        descriptionLanguage = "en";
      }
    } else {
      descriptionLanguage = storedLanguage;
    }
    channel.setDescription(Equality.equal(descriptionLanguage, "en")
        ? "Keeps the connection open so approval alerts arrive in the background"
        : "保持连接以便在后台收到审批提醒");
    channel.setShowBadge(false);
    // Creating a channel whose id already exists only updates its name and description.
    manager.createNotificationChannel(channel);
  }
}
