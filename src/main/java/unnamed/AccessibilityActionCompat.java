/*
 * Pairs a platform AccessibilityNodeInfo.AccessibilityAction with an integer action id. The static
 * block builds one instance per standard action when the class loads and keeps four scroll actions
 * in public constants. An entry whose platform constant exists on the running SDK wraps that
 * constant. Otherwise the constructor makes a fresh unlabeled AccessibilityAction from the id.
 * Equality and hashing look only at the wrapped action, while toString uses the id to find a
 * symbolic name and falls back to the action's label.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * SCROLL_FORWARD and SCROLL_BACKWARD wrap actions built from ids 4096 and 8192, while
     * SCROLL_UP and SCROLL_DOWN wrap the platform's own scroll-up and scroll-down objects.
     */
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_UP;
    public static final AccessibilityActionCompat SCROLL_DOWN;

    /**
     * Typed as Object but never null after construction, because the constructor replaces a null
     * argument with a new AccessibilityAction; toString casts it back.
     */
    public final Object action;
    /**
     * Read only by toString; it takes no part in equals or hashCode.
     */
    public final int actionId;

    static {
        // The first 22 entries use ids 1, 2, 4 and so on up to 2097152, each double the last, and
        // pass a null action, so the constructor creates each platform action from its id.
        new AccessibilityActionCompat(null, 1, null);
        new AccessibilityActionCompat(null, 2, null);
        new AccessibilityActionCompat(null, 4, null);
        new AccessibilityActionCompat(null, 8, null);
        new AccessibilityActionCompat(null, 16, null);
        new AccessibilityActionCompat(null, 32, null);
        new AccessibilityActionCompat(null, 64, null);
        new AccessibilityActionCompat(null, 128, null);
        new AccessibilityActionCompat(null, 256, GranularityArguments.class);
        new AccessibilityActionCompat(null, 512, GranularityArguments.class);
        new AccessibilityActionCompat(null, 1024, HtmlElementArguments.class);
        new AccessibilityActionCompat(null, 2048, HtmlElementArguments.class);
        SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null);
        SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null);
        new AccessibilityActionCompat(null, 16384, null);
        new AccessibilityActionCompat(null, 32768, null);
        new AccessibilityActionCompat(null, 65536, null);
        new AccessibilityActionCompat(null, 131072, SelectionArguments.class);
        new AccessibilityActionCompat(null, 262144, null);
        new AccessibilityActionCompat(null, 524288, null);
        new AccessibilityActionCompat(null, 1048576, null);
        new AccessibilityActionCompat(null, 2097152, TextArguments.class);
        // From here the ids come from android.R.id and the platform's predefined action objects
        // are reused directly.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, PositionArguments.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null);
        // Below SDK 29 this constant is not available, so null is passed and the constructor
        // builds an unlabeled action from the resource id. On 29 and above the platform object is
        // wrapped, and the same pattern applies below for levels 26, 28, 30, 32, 33 and 34.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, ProgressArguments.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, WindowMoveArguments.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 34 ? Api34Actions.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null);
        // This entry needs both SDK_INT of at least 36 and a full SDK version of at least 3600001;
        // otherwise it falls back to an action built from the literal id.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 36 && SdkInfo.fullSdkVersion() >= 3600001 ? Api36Actions.get() : null, 16908383, null);
    }

    /**
     * A null obj yields new AccessibilityAction(i, null), that is, the id with no label; a
     * non-null obj is stored as given.
     */
    public AccessibilityActionCompat(Object obj, int i, Class cls) {
        this.actionId = i;
        if (obj == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(i, null);
        } else {
            this.action = obj;
        }
    }

    /**
     * Two instances are equal when their wrapped actions are equal, whatever their actionId; the
     * null branch treats two null actions as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object obj2 = ((AccessibilityActionCompat) obj).action;
        Object obj3 = this.action;
        if (obj3 == null) {
            if (obj2 != null) {
                return false;
            }
        } else if (!obj3.equals(obj2)) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to the wrapped action so equal instances hash alike, matching equals; a null
     * action gives 0.
     */
    @Override
    public final int hashCode() {
        Object obj = this.action;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    /**
     * Prints "AccessibilityActionCompat: " plus ActionNames.symbolicName(actionId). The action's
     * label replaces that name only when the name is "ACTION_UNKNOWN" and the label is non-null;
     * with no label, "ACTION_UNKNOWN" is printed.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String b = ActionNames.symbolicName(this.actionId);
        if (b.equals("ACTION_UNKNOWN")) {
            Object action = this.action;
            // The cast assumes the wrapped object is an AccessibilityAction; any other type throws
            // ClassCastException here.
            if (((AccessibilityNodeInfo.AccessibilityAction) action).getLabel() != null) {
                b = ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel().toString();
            }
        }
        sb.append(b);
        return sb.toString();
    }
}
