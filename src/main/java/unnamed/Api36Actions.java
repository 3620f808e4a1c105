package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Accessibility actions added in API 36: the platform's action for id 16908383. */
public final class Api36Actions {
    private Api36Actions() {}

    public static AccessibilityNodeInfo.AccessibilityAction get() {
        return new AccessibilityNodeInfo.AccessibilityAction(16908383, null);
    }
}
