/*
 * Hosts the Flutter UI, wires its method channels to native handlers when the engine is
 * configured, and turns each launching or new intent into state that the Dart side reads later
 * through static fields. Calls on dsh/services are wrapped in a DispatchRunnable and posted to the
 * main handler, and handleCall starts or stops the keep-alive and bubble services. Results for the
 * ringtone picker and the microphone permission complete results that helpers left pending in
 * static fields, clearing each field before answering.
 */
package com.melrotec.remote;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.melrotec.remote.screen.ScreenControlService;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import java.io.File;
import java.util.List;

import unnamed.AnswerResult;
import unnamed.BridgeCallHandler;
import unnamed.CallBridge;
import unnamed.ChannelMessenger;
import unnamed.DispatchRunnable;
import unnamed.DispatchRunnable2;
import unnamed.ComposedHandler;
import unnamed.ErrorSink;
import unnamed.Interval;
import unnamed.LaunchState;
import unnamed.MainHandler;
import unnamed.MapBuilder;
import unnamed.MethodInvoker;
import unnamed.NotificationHelper;
import unnamed.SpeechRecognitionPlugin;
import unnamed.UriUtils;

/**
 * The app's start: the Flutter host activity. It registers the app's platform channels and keeps
 * what it was opened for (a deep link, a notification, shared files) for the Dart side.
 */
public final class MainActivity extends FlutterActivity {
    // BridgeCallHandler's channel values 0 to 4, in order; 4 serves only "sync".
    public static final String[] BRIDGE_CHANNELS = {"dsh/widgets", "dsh/clipboard", "dsh/actions", "dsh/push", "dsh/sync"};
    public static final String SHARE_CHANNEL = "dsh/share";
    public static final String SOUNDS_CHANNEL = "dsh/notification-sounds";
    public static final String UPDATE_CHANNEL = "dsh/update";
    public static final String SPEECH_CHANNEL = "dsh/speech";
    public static final String SPEECH_EVENTS = "dsh/speech/events";
    public static final String SERVICES_CHANNEL = "dsh/services";
    public static final String SCREEN_CHANNEL = "dsh/screen";

    @Override public void configureFlutterEngine(FlutterEngine engine) {
        super.configureFlutterEngine(engine);
        // The Dart executor serves as the binary messenger for every channel set up below.
        ChannelMessenger messenger = engine.getDartExecutor();
        Context app = getApplicationContext();
        // The index becomes the handler's channel value, so BRIDGE_CHANNELS' order must match what
        // BridgeCallHandler expects.
        for (int i = 0; i < BRIDGE_CHANNELS.length; i++) {
            new MethodInvoker(messenger, BRIDGE_CHANNELS[i]).setMethodCallHandler(new BridgeCallHandler(app, i));
        }
        // A second invoker on the push channel, BRIDGE_CHANNELS[3], is shared through two static
        // fields.
        MainHandler.channel = new MethodInvoker(messenger, BRIDGE_CHANNELS[3]);
        CallBridge.channel = MainHandler.channel;
        UriUtils.channel = new MethodInvoker(messenger, SHARE_CHANNEL);
        messenger.setMethodCallHandler(SOUNDS_CHANNEL, new ComposedHandler(10, app, this));
        messenger.setMethodCallHandler(UPDATE_CHANNEL, new ComposedHandler(11, new File(getFilesDir(), "updates"), this));
        // The activity is stored statically; onDestroy clears it only if it still points at this
        // activity, so a newer activity's reference survives.
        SpeechRecognitionPlugin.activity = this;
        new MethodInvoker(messenger, SPEECH_CHANNEL).setMethodCallHandler(
                (call, result) -> SpeechRecognitionPlugin.handleMethodCall(this, call, (ErrorSink) result));
        messenger.setStreamHandler(SPEECH_EVENTS, SpeechRecognitionPlugin.INSTANCE);
        // Arguments are passed as their string form, null staying null, and each call is run later
        // on the main handler rather than inline.
        new MethodInvoker(messenger, SERVICES_CHANNEL).setMethodCallHandler((call, result) -> MainHandler.handler.post(
                new DispatchRunnable(call.method, this, call.arguments == null ? null : call.arguments.toString(), (ErrorSink) result)));
        new MethodInvoker(messenger, SCREEN_CHANNEL).setMethodCallHandler((call, result) -> ScreenControlService.handleCall(call, (ErrorSink) result));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent, not the one that first started
        // the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override protected void onDestroy() {
        if (SpeechRecognitionPlugin.activity == this) {
            SpeechRecognitionPlugin.activity = null;
        }
        super.onDestroy();
    }

    /** Keeps what the intent opened the app for until the Dart side takes it. */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        // The shared-files action is checked first; a view intent counts only with a
        // dshmobile-scheme URI, stored whole as a string.
        if ("com.melrotec.remote.INCOMING_FILES".equals(intent.getAction())) {
            // Shared files are copied off the main thread and then handed to the Dart side.
            List<Uri> uris = UriUtils.urisOf(intent.getClipData());
            String text = intent.getStringExtra("com.melrotec.remote.INCOMING_TEXT");
            MainHandler.executor.execute(new DispatchRunnable2(getApplicationContext(), text, uris));
        } else if (Intent.ACTION_VIEW.equals(intent.getAction()) && data != null && "dshmobile".equals(data.getScheme())) {
            LaunchState.launchTarget = data.toString();
        }
        // Push-action extras take priority; otherwise a push tag or local session id fills
        // pendingExtras, and any missing extra is put as null.
        if (intent.hasExtra("dsh_push_action_type")) {
            MainHandler.pendingAction = MapBuilder.build(
                    new Interval("type", intent.getStringExtra("dsh_push_action_type")),
                    new Interval("id", intent.getStringExtra("dsh_push_action_id")),
                    new Interval("decision", intent.getStringExtra("dsh_push_action_decision")),
                    new Interval("tag", intent.getStringExtra("dsh_push_tag")));
        } else if (intent.hasExtra("dsh_push_tag") || intent.hasExtra("dsh_local_open_sid")) {
            AnswerResult extras = new AnswerResult();
            extras.put("sid", intent.getStringExtra("dsh_local_open_sid"));
            extras.put("pcId", intent.getStringExtra("dsh_local_open_pc"));
            extras.put("tag", intent.getStringExtra("dsh_push_tag"));
            MainHandler.pendingExtras = extras;
        }
    }

    /** The ringtone picker's answer (request 1883): the chosen sound is stored for its group. */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ErrorSink pending = NotificationHelper.pendingResult;
        String group = NotificationHelper.soundChannelId;
        // Other request codes, or a result with nothing pending, are ignored.
        if (requestCode != 1883 || pending == null) {
            return;
        }
        // Cleared before answering, so a repeated result cannot answer the same call twice.
        NotificationHelper.pendingResult = null;
        // A cancel or missing data keeps the stored sound but still answers with the current
        // description; a null picked URI, which the picker returns for silent, is saved as null,
        // and vibrate keeps its stored value.
        if (resultCode == RESULT_OK && data != null && group != null) {
            Uri picked = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            NotificationHelper.saveSoundSettings(this, group, picked == null ? null : picked.toString(),
                    NotificationHelper.loadSoundSettings(this, group).vibrate);
        }
        pending.success(NotificationHelper.describeSoundSettings(this));
    }

    /** The microphone permission's answer (request 2097); a denial that may not be asked again blocks it. */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 2097) {
            return;
        }
        // An empty grantResults array counts as not denied, so it stores blocked as false.
        boolean denied = grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED;
        getSharedPreferences("dsh_voice", Context.MODE_PRIVATE).edit().putBoolean("blocked",
                denied && !shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")).apply();
        ErrorSink pending = SpeechRecognitionPlugin.pendingResult;
        SpeechRecognitionPlugin.pendingResult = null;
        if (pending != null) {
            pending.success(SpeechRecognitionPlugin.getPermissionStatus());
        }
    }

    /**
     * Answers a call that needs this activity; run by DispatchRunnable kind 6. It starts and stops
     * the keep-alive and floating-bubble services; the bubble needs the overlay permission.
     */
    public static void handleCall(String method, MainActivity activity, String argument, ErrorSink result) {
        Intent keepAlive = new Intent(activity, KeepAliveService.class);
        Intent bubble = new Intent(activity, FloatingBubbleService.class);
        // Branches that break answer success(null) after the switch; the status, error and unknown
        // branches answer and return directly.
        switch (method) {
            case "keepAliveStart":
                NotificationHelper.startForegroundService(activity, keepAlive);
                break;
            case "keepAliveStop":
                // Stopping goes through an action sent to the running service instead of
                // stopService.
                activity.startService(keepAlive.setAction("com.melrotec.remote.keepalive.STOP"));
                break;
            case "keepAliveStatus":
                result.success(MapBuilder.build(new Interval("running", KeepAliveService.isRunning),
                        new Interval("lastError", KeepAliveService.lastError),
                        new Interval("startedAt", KeepAliveService.startedAtMillis)));
                return;
            case "bubbleStart":
                // Without the overlay permission the bubble is not started and the caller gets an
                // "overlay" error.
                if (!Settings.canDrawOverlays(activity)) {
                    result.error("overlay", "overlay permission not granted", null);
                    return;
                }
                activity.startService(bubble);
                break;
            case "bubbleStop":
                activity.stopService(bubble);
                break;
            case "bubbleStatus":
                result.success(FloatingBubbleService.isRunning);
                return;
            default:
                result.notImplemented();
                return;
        }
        result.success(null);
    }
}
