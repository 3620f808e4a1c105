/*
 * Static helpers for notification sound settings and channels, plus thin wrappers over platform
 * calls for notifications, camera2 output configurations, broadcast receivers and WebView. Sound
 * choices per kind live in the dsh_notification_sounds preferences. saveSoundSettings writes them
 * and, from Android O, calls ensureSoundChannel, which derives a channel id from the choice,
 * deletes that kind's other channels and creates the new one. describeSoundSettings reports both
 * kinds with ringtone titles. appContext and instantAppCache cache isInstantApp, and
 * powerSaveReceiver tracks the receiver registered by registerPowerSaveChannel.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Surface;
import android.webkit.WebView;

import androidx.camera.camera2.compat.quirk.ImageCapturePixelHDRPlusQuirk;

import com.mrdayone.dshmobile.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;

public abstract class NotificationHelper {
    /**
     * appContext and instantAppCache form a one-entry cache that isInstantApp trusts only for the
     * same application context instance.
     */
    public static Context appContext;
    public static Boolean instantAppCache;
    public static ErrorSink pendingResult;
    public static String soundChannelId;
    /**
     * powerSaveReceiver is the receiver last registered by registerPowerSaveChannel; it is
     * unregistered before a new one replaces it.
     */
    public static PowerSaveReceiver powerSaveReceiver;

    public static final void addSurface(OutputConfiguration outputConfiguration, Surface surface) {
        surface.getClass();
        outputConfiguration.addSurface(surface);
    }

    /**
     * Keys are the kind plus a suffix, such as done.sound and done.vibrate. A missing sound reads
     * as null, meaning the system default, and a missing vibrate flag reads as true.
     */
    public static Choice loadSoundSettings(Context context, String kind) {
        context.getClass();
        SharedPreferences preferences = context.getSharedPreferences("dsh_notification_sounds", Context.MODE_PRIVATE);
        return new Choice(preferences.getString(kind.concat(".sound"), null),
                preferences.getBoolean(kind.concat(".vibrate"), true));
    }

    public static Notification.Builder newNotificationBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static final void enableSurfaceSharing(OutputConfiguration outputConfiguration) {
        outputConfiguration.enableSurfaceSharing();
    }

    public static String ensureSoundChannel(Context context, String kind) {
        Choice settings = loadSoundSettings(context, kind);
        boolean vibrate = settings.vibrate;
        String sound = settings.sound;
        String channelId;
        // A channel's sound and vibration cannot be changed by the app once the channel exists, so
        // every other choice needs its own id. For example, no sound with vibration off hashes
        // "system|false" and embeds its hex form after the kind.
        if (sound == null && vibrate) {
            channelId = "dsh_attention";
        } else {
            // Channel id encodes the sound and vibration choice
            String name = sound == null ? "system" : sound;
            String hexString = Integer.toHexString((name + "|" + vibrate).hashCode());
            String suffix = vibrate ? "" : "";
            channelId = StringBuilders.builderOf("", kind, "_", hexString, "_").append(suffix).toString();
        }
        Object systemService = context.getSystemService("notification");
        systemService.getClass();
        NotificationManager manager = (NotificationManager) systemService;
        try {
            // Drop outdated channels of the same kind
            for (NotificationChannel channel : manager.getNotificationChannels()) {
                // Every channel whose id starts with the kind and an underscore is deleted, except
                // the current one. Channels of the other kind and dsh_attention survive.
                if (!Equality.areEqual(channel.getId(), channelId)) {
                    String id = channel.getId();
                    id.getClass();
                    if (StringPrefixes.startsWith(id, "" + kind + "_", false)) {
                        manager.deleteNotificationChannel(channel.getId());
                    }
                }
            }
            // The shared dsh_attention id is never created by this method. A channel that already
            // exists under the derived id is reused unchanged.
            if (!channelId.equals("dsh_attention") && manager.getNotificationChannel(channelId) == null) {
                // Kind "done" gets the done channel name; any other kind gets the alert name.
                String channelName = context.getString(kind.equals("done") ? R.string.push_channel_done
                        : R.string.push_channel_alert);
                channelName.getClass();
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                Uri uri;
                // A null sound falls back to the system default notification sound.
                if (sound == null || (uri = Uri.parse(sound)) == null) {
                    uri = Settings.System.DEFAULT_NOTIFICATION_URI;
                }
                channel.setSound(uri, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
                channel.enableVibration(vibrate);
                if (vibrate) {
                    channel.setVibrationPattern(kind.equals("done") ? new long[]{}
                            : new long[]{});
                }
                manager.createNotificationChannel(channel);
            }
            return channelId;
        } catch (Throwable th) {
            Log.w("", "sound channel failed", th);
            return "dsh_attention";
        }
    }

    public static final void finalizeOutputConfigurations(CameraCaptureSession cameraCaptureSession, ArrayList arrayList) {
        try {
            cameraCaptureSession.finalizeOutputConfigurations(arrayList);
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from finalizeOutputConfigurations, such as
            // CameraAccessException, escape unwrapped.
            throw rethrow(undeclared);
        }
    }

    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext != null) {
            Boolean cached = instantAppCache;
            // The cached answer is used only when the application context is the very same object;
            // any other context forces a fresh check. The method is synchronized so both cache
            // fields change together.
            if (cached != null && cachedContext == applicationContext) {
                return cached;
            }
        }
        instantAppCache = null;
        // From Android O the package manager answers directly. Earlier versions treat the presence
        // of the instant apps runtime class on the class loader as the answer.
        if (SdkLevel.atLeastO()) {
            instantAppCache = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                instantAppCache = Boolean.TRUE;
            } catch (ClassNotFoundException classNotFoundException) {
                instantAppCache = Boolean.FALSE;
            }
        }
        appContext = applicationContext;
        return instantAppCache;
    }

    public static boolean moveReplacing(File source, File target) {
        try {
            // An existing target is overwritten. An IOException yields false, while unchecked
            // exceptions still propagate.
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException iOException) {
            return false;
        }
    }

    public static final void notifyCaptureQueueEmpty(CameraCaptureSession cameraCaptureSession, CallbackHolder callbackHolder) {
        cameraCaptureSession.getClass();
        callbackHolder.getClass();
        // callbacks is treated as a list of StateCallback, and each entry is notified in list
        // order.
        for (CameraCaptureSession.StateCallback stateCallback : (List<CameraCaptureSession.StateCallback>) callbackHolder.callbacks) {
            stateCallback.onCaptureQueueEmpty(cameraCaptureSession);
        }
    }

    public static Map describeSoundSettings(Context context) {
        context.getClass();
        Choice doneSettings = loadSoundSettings(context, "done");
        Choice alertSettings = loadSoundSettings(context, "alert");
        String doneSound = doneSettings.sound;
        Interval doneEntry = new Interval("done", doneSound);
        String alertSound = alertSettings.sound;
        Interval alertEntry = new Interval("alert", alertSound);

        String alertTitle = null;
        String doneTitle;
        if (doneSound != null) {
            // A missing ringtone or a failed lookup leaves the title null, rather than failing the
            // whole description.
            try {
                Ringtone doneRingtone = RingtoneManager.getRingtone(context, Uri.parse(doneSound));
                if (doneRingtone != null) {
                    doneTitle = doneRingtone.getTitle(context);
                } else {
                    doneTitle = null;
                }
            } catch (Throwable th) {
                doneTitle = null;
            }
        } else {
            doneTitle = null;
        }
        Interval doneTitleInterval = new Interval("doneTitle", doneTitle);

        if (alertSound != null) {
            try {
                Ringtone alertRingtone = RingtoneManager.getRingtone(context, Uri.parse(alertSound));
                if (alertRingtone != null) {
                    alertTitle = alertRingtone.getTitle(context);
                }
            } catch (Throwable th) {
            }
        }
        // The resulting map has six keys: done, alert, doneTitle, alertTitle, doneVibrate and
        // alertVibrate. Sounds and titles may be null.
        Interval[] intervals = new Interval[6];
        intervals[0] = doneEntry;
        intervals[1] = alertEntry;
        intervals[2] = doneTitleInterval;
        intervals[3] = new Interval("alertTitle", alertTitle);
        Boolean doneVibrate = doneSettings.vibrate;
        intervals[4] = new Interval("doneVibrate", doneVibrate);
        Boolean alertVibrate = alertSettings.vibrate;
        intervals[5] = new Interval("alertVibrate", alertVibrate);
        return MapBuilder.build(intervals);
    }

    public static void registerPowerSaveChannel(Context context, ChannelMessenger signInClient) {
        PowerManager powerManager = null;
        signInClient.getClass();
        // powerManager stays null when the service is not a PowerManager, and the channel handler
        // and receiver receive it anyway.
        Object systemService = context.getSystemService("power");
        if (systemService instanceof PowerManager) {
            powerManager = (PowerManager) systemService;
        }
        ContentUriPolicy contentUriPolicy = new ContentUriPolicy(signInClient, "dsh/power-saving");
        contentUriPolicy.setHandler(new IndexedHandler(7, powerManager));
        PowerSaveReceiver existing = powerSaveReceiver;
        // The previous receiver is unregistered first so that repeated calls do not stack
        // receivers. Any failure there is caught and its result discarded.
        if (existing != null) {
            Object result;
            try {
                context.unregisterReceiver(existing);
                result = Unit.INSTANCE;
            } catch (Throwable thrown) {
                result = new Result.Failure(thrown);
            }
        }
        PowerSaveReceiver newReceiver = new PowerSaveReceiver(contentUriPolicy, powerManager);
        IntentFilter filter = new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED");
        // From Android 13 the flagged overload is used. RECEIVER_NOT_EXPORTED stops other apps
        // from sending to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(newReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(newReceiver, filter);
        }
        powerSaveReceiver = newReceiver;
    }

    public static Intent registerReceiverWithHandler(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler) {
        // Passing flags 0 registers the receiver without any export flag.
        return context.registerReceiver(receiver, filter, permission, handler, 0);
    }

    public static Intent registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler) {
        return context.registerReceiver(receiver, filter, permission, handler, Context.RECEIVER_EXPORTED);
    }

    public static void setAllowDataType(RemoteInput.Builder builder, String str) {
        builder.setAllowDataType(str, true);
    }

    public static void clearBadgeIconType(Notification.Builder builder) {
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static void setColorized(Notification.Builder builder, boolean flag) {
        builder.setColorized(flag);
    }

    public static void setGroupAlertBehavior(Notification.Builder builder, int i) {
        builder.setGroupAlertBehavior(i);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void setShortcutId(Notification.Builder builder, String str) {
        builder.setShortcutId(str);
    }

    public static void setTimeoutAfter(Notification.Builder builder, long j) {
        builder.setTimeoutAfter(j);
    }

    public static void startForegroundService(Context context, Intent o) {
        context.startForegroundService(o);
    }

    public static void saveSoundSettings(Context context, String kind, String sound, boolean vibrate) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences("dsh_notification_sounds", Context.MODE_PRIVATE).edit();
        // Removing the key for a null sound makes loadSoundSettings return null again, which means
        // the system default.
        if (sound == null) {
            editor.remove(kind.concat(".sound"));
        } else {
            editor.putString(kind.concat(".sound"), sound);
        }
        editor.putBoolean(kind.concat(".vibrate"), vibrate);
        editor.apply();
        // apply updates the in-memory preferences immediately, so ensureSoundChannel already reads
        // the new choice. Channels exist only from Android O, and the returned id is not used
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureSoundChannel(context, kind);
        }
    }

    public static final void applyHdrPlusZsl(ConfigListener configListener, CaptureConfig captureConfig) {
        int intValue;
        MutableOptions options = (MutableOptions) configListener.options;
        captureConfig.getClass();
        ImageCapturePixelHDRPlusQuirk imageCapturePixelHDRPlusQuirk = (ImageCapturePixelHDRPlusQuirk)
                Singletons.getInstance().get(ImageCapturePixelHDRPlusQuirk.class);
        // The ZSL option is written only when the quirk is present and the capture mode is 0 or 1.
        // Mode 0 enables it and mode 1 disables it; other modes leave the options untouched.
        if (imageCapturePixelHDRPlusQuirk != null) {
            ConfigOption captureModeOption = CaptureConfig.CAPTURE_MODE;
            if (captureConfig.containsOption(captureModeOption)
                    && ((intValue = (Integer) captureConfig.retrieveOption(captureModeOption)) == 0 || intValue == 1)) {
                CaptureRequest.Key key1 = CompatUtils.enableZslKey();
                key1.getClass();
                options.insertOption(CaptureRequestOptions.keyOption(key1), intValue == 0);
            }
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast is erased. The original
     * throwable, checked or not, therefore propagates unchanged, and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
