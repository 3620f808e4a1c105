package io.flutter.view;

/**
 * Stand-in for the Flutter engine's accessibility bridge: m() sends the current accessibility
 * features to the engine; here it counts the updates.
 */
public class AccessibilityBridge {
    public int featureUpdates;

    public void m() {
        featureUpdates++;
    }
}
