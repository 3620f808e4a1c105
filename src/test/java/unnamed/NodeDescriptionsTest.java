package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NodeDescriptionsTest {

    private static AccessibilityNodeInfo node(AccessibilityNodeInfo parent, String className, String text, int left, int top, int right, int bottom) {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        info.setClassName(className);
        info.setText(text);
        info.setBoundsInScreen(new Rect(left, top, right, bottom));
        info.setVisibleToUser(true);
        info.setEnabled(true);
        if (parent != null) {
            shadowOf(parent).addChild(info);
        }
        return info;
    }

    @Test
    public void describesOnlyVisibleMeaningfulNodes() {
        AccessibilityNodeInfo root = node(null, "android.widget.FrameLayout", null, 0, 0, 1080, 1920);
        node(root, "android.widget.Button", "OK\n  \"go\"", 10, 10, 200, 100).setClickable(true);
        AccessibilityNodeInfo field = node(root, "android.widget.EditText", "secret", 10, 200, 500, 300);
        field.setPassword(true);
        field.setEditable(true);
        field.setFocused(true);
        AccessibilityNodeInfo box = node(root, "android.widget.CheckBox", null, 10, 400, 100, 450);
        box.setContentDescription("Remember");
        box.setCheckable(true);
        box.setEnabled(false);
        node(root, "android.widget.TextView", "hidden", 10, 500, 100, 550).setVisibleToUser(false);
        node(root, "com.example.FancyWidgetThingWithLongName", "x", 10, 600, 100, 650);
        node(root, "android.widget.TextView", "no size", 10, 700, 10, 750);

        AccessibilityNode tree = new AccessibilityNode(root);
        BooleanFlag truncated = new BooleanFlag();
        BooleanFlag hadPassword = new BooleanFlag();
        ArrayList<Object> nodes = new ArrayList<>();
        StringBuilder lines = new StringBuilder();
        NodeDescriptions.appendNodes(truncated, hadPassword, nodes, lines, tree, 0);
        assertEquals("n1 button \"OK go\" [10,10,200,100] click\n"
                + "n2 field \"\u2022\u2022\u2022\" [10,200,500,300] edit password focused\n"
                + "n3 checkbox \"Remember\" [10,400,100,450] unchecked disabled\n"
                + "n4 fancywidgetthingwithlong \"x\" [10,600,100,650]\n", lines.toString());
        assertEquals(4, nodes.size());
        assertTrue(hadPassword.value);
        assertFalse(truncated.value);

        assertFalse(NodeDescriptions.containsPassword(tree.children.get(0)));
    }

    @Test
    public void sanitizeTextCleansAndCaps() {
        assertEquals("a b c", NodeDescriptions.sanitizeText(" a\t\"b\"\u0007 \n c "));
        assertNull(NodeDescriptions.sanitizeText(" \n\"\" "));
        assertNull(NodeDescriptions.sanitizeText(null));
        String longText = NodeDescriptions.sanitizeText("x".repeat(130));
        assertEquals("x".repeat(120) + "\u2026", longText);
    }
}
