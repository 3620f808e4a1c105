package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

/** A copy of an AccessibilityNodeInfo tree: the properties NodeDescriptions reads, and the children. */
public final class AccessibilityNode {
    public final String className;
    public final String text;
    public final String contentDescription;
    public final Bounds bounds = new Bounds();
    public final boolean visible;
    public final boolean clickable;
    public final boolean editable;
    public final boolean scrollable;
    public final boolean focused;
    public final boolean enabled;
    public final boolean password;
    /** Null when the node cannot be checked. */
    public final Boolean checked;
    public final List<AccessibilityNode> children = new ArrayList<>();

    public AccessibilityNode(AccessibilityNodeInfo info) {
        className = info.getClassName() != null ? info.getClassName().toString() : null;
        text = info.getText() != null ? info.getText().toString() : null;
        contentDescription = info.getContentDescription() != null ? info.getContentDescription().toString() : null;
        Rect rect = new Rect();
        info.getBoundsInScreen(rect);
        bounds.left = rect.left;
        bounds.top = rect.top;
        bounds.right = rect.right;
        bounds.bottom = rect.bottom;
        visible = info.isVisibleToUser();
        clickable = info.isClickable();
        editable = info.isEditable();
        scrollable = info.isScrollable();
        focused = info.isFocused();
        enabled = info.isEnabled();
        password = info.isPassword();
        checked = info.isCheckable() ? info.isChecked() : null;
        for (int i = 0; i < info.getChildCount(); i++) {
            AccessibilityNodeInfo child = info.getChild(i);
            if (child != null) {
                children.add(new AccessibilityNode(child));
            }
        }
    }
}
