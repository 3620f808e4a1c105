package com.melrotec.remote.screen;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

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
}
