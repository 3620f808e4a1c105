package com.melrotec.remote;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import unnamed.ErrorSink;

/** The app's start: the Flutter host activity, which registers the app's platform channels. */
public final class MainActivity extends FlutterActivity {

    @Override public void configureFlutterEngine(FlutterEngine engine) {
        super.configureFlutterEngine(engine);
    }

    /** Answers a call that needs this activity; run by DispatchRunnable kind 6. */
    public static void handleCall(String method, MainActivity activity, String argument, ErrorSink result) {
        result.notImplemented();
    }
}
