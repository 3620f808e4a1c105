package io.flutter.embedding.engine;

import unnamed.ChannelMessenger;

/** Stand-in for the Flutter engine: no Dart VM or renderer, only the messenger its channels use. */
public class FlutterEngine {
    public final ChannelMessenger dartExecutor = new ChannelMessenger();

    public ChannelMessenger getDartExecutor() {
        return dartExecutor;
    }
}
