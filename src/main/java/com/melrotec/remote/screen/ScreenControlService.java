package com.melrotec.remote.screen;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Map;

import unnamed.AccessibilityNode;
import unnamed.BooleanFlag;
import unnamed.ErrorSink;
import unnamed.Interval;
import unnamed.LabelConfig;
import unnamed.MapBuilder;
import unnamed.MethodCall;
import unnamed.NodeDescriptions;
import unnamed.NodeHolder;
import unnamed.OverlayController;

/**
 * The accessibility service that reads and controls the screen. While it runs it is reachable
 * through {@link #instance}, and its overlay shows the labels the app hands in (LabelConfig).
 */
public final class ScreenControlService extends AccessibilityService {
    public static ScreenControlService instance;

    public OverlayController overlay;

    @Override
    public void onCreate() {
        super.onCreate();
        overlay = new OverlayController();
        instance = this;
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    /**
     * Answers the Dart side's calls on MainActivity's screen channel: the overlay's texts, and the
     * active window described or looked up at a point; null while the service isn't running.
     */
    public static void handleCall(MethodCall call, ErrorSink result) {
        switch (call.method) {
            case "labels":
                LabelConfig.applyLabels((Map<String, ?>) call.arguments);
                result.success(null);
                return;
            case "describe": {
                AccessibilityNode window = activeWindow();
                if (window == null) {
                    result.success(null);
                    return;
                }
                BooleanFlag truncated = new BooleanFlag();
                StringBuilder text = new StringBuilder();
                NodeDescriptions.appendNodes(truncated, new BooleanFlag(), new ArrayList(), text, window, 0);
                result.success(MapBuilder.build(new Interval("text", text.toString()),
                        new Interval("truncated", truncated.value),
                        new Interval("password", NodeDescriptions.containsPassword(window))));
                return;
            }
            case "nodeAt": {
                AccessibilityNode window = activeWindow();
                NodeHolder holder = new NodeHolder();
                if (window != null) {
                    NodeDescriptions.findNodeAt(call.<Number>argument("x").intValue(), call.<Number>argument("y").intValue(), holder, window, 0);
                }
                result.success(NodeDescriptions.toAttributes((AccessibilityNode) holder.value));
                return;
            }
            default:
                result.notImplemented();
        }
    }

    /** A copy of the running service's active window, or null. */
    private static AccessibilityNode activeWindow() {
        ScreenControlService service = instance;
        AccessibilityNodeInfo root = service != null ? service.getRootInActiveWindow() : null;
        return root != null ? new AccessibilityNode(root) : null;
    }
}
