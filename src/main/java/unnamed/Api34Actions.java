package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Accessibility actions added in API 34. */
public final class Api34Actions {
    private Api34Actions() {}

    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
