package unnamed;

import java.util.HashSet;

/**
 * Stand-in for the Flutter engine's side that owns platform views: the engine listeners, the
 * platform views controller, the registry of views and the platform views channel.
 */
public class EngineHost {
    public final HashSet<EngineListener> listeners = new HashSet<>();
    public final io.flutter.plugin.platform.PlatformViewsController platformViews = new io.flutter.plugin.platform.PlatformViewsController();
    public final ViewRegistry viewRegistry = new ViewRegistry();
    public final PlatformViewsChannel channel = new PlatformViewsChannel();

    /** The platform views channel; handler gets the Dart side's calls. */
    public static class PlatformViewsChannel {
        public Object handler;
    }
}
