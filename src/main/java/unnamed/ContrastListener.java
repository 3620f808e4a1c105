/*
 * Relays system contrast changes: each onContrastChanged call, whatever the contrast value, calls
 * m on the owning Flutter accessibility bridge.
 */
package unnamed;

import android.app.UiModeManager;

public final class ContrastListener implements UiModeManager.ContrastChangeListener, ContrastObserver {
    public final io.flutter.view.AccessibilityBridge owner;

    public ContrastListener(io.flutter.view.AccessibilityBridge view) {
        this.owner = view;
    }

    @Override
    public final void onContrastChanged(float contrast) {
        this.owner.m();
    }
}
