package com.melrotec.remote;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.List;

import unnamed.AnswerResult;
import unnamed.ChannelMessenger;
import unnamed.ErrorSink;
import unnamed.LaunchState;
import unnamed.MainHandler;
import unnamed.MapBuilder;
import unnamed.Interval;
import unnamed.MethodInvoker;
import unnamed.UriUtils;

/**
 * The app's start: the Flutter host activity. It registers the app's platform channels and keeps
 * what it was opened for (a deep link, a notification, shared files) for the Dart side.
 */
public final class MainActivity extends FlutterActivity {
    public static final String SHARE_CHANNEL = "dsh/share";

    @Override public void configureFlutterEngine(FlutterEngine engine) {
        super.configureFlutterEngine(engine);
        ChannelMessenger messenger = engine.getDartExecutor();
        UriUtils.channel = new MethodInvoker(messenger, SHARE_CHANNEL);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /** Keeps what the intent opened the app for until the Dart side takes it. */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && data != null && "dshmobile".equals(data.getScheme())) {
            LaunchState.launchTarget = data.toString();
        }
        if (intent.hasExtra("dsh_push_action_type")) {
            MainHandler.pendingAction = MapBuilder.build(
                    new Interval("type", intent.getStringExtra("dsh_push_action_type")),
                    new Interval("id", intent.getStringExtra("dsh_push_action_id")),
                    new Interval("decision", intent.getStringExtra("dsh_push_action_decision")),
                    new Interval("tag", intent.getStringExtra("dsh_push_tag")));
        } else if (intent.hasExtra("dsh_push_tag")) {
            AnswerResult extras = new AnswerResult();
            extras.put("sid", intent.getStringExtra("dsh_local_open_sid"));
            extras.put("pcId", intent.getStringExtra("dsh_local_open_pc"));
            extras.put("tag", intent.getStringExtra("dsh_push_tag"));
            MainHandler.pendingExtras = extras;
        }
    }

    /** Answers a call that needs this activity; run by DispatchRunnable kind 6. */
    public static void handleCall(String method, MainActivity activity, String argument, ErrorSink result) {
        result.notImplemented();
    }
}
