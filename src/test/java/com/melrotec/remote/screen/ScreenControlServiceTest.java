package com.melrotec.remote.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotec.remote.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.ChannelMessenger;
import unnamed.OverlayLabels;

@RunWith(RobolectricTestRunner.class)
public class ScreenControlServiceTest {

    /** The node tree Android gives the accessibility service for a window's views. */
    private static AccessibilityNodeInfo nodes(View view) {
        AccessibilityNodeInfo info = view.createAccessibilityNodeInfo();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shadowOf(info).addChild(nodes(((ViewGroup) view).getChildAt(i)));
        }
        return info;
    }

    @Test
    public void dartSideSetsLabelsAndReadsTheActiveWindowWhileTheServiceRuns() {
        ChannelMessenger dart = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
        assertNull(dart.send(MainActivity.SCREEN_CHANNEL, "describe", null).value);

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout window = new LinearLayout(other);
        window.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(other);
        title.setText("Sign in");
        EditText password = new EditText(other);
        password.setText("hunter2");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button button = new Button(other);
        button.setText("Log in");
        window.addView(title);
        window.addView(password);
        window.addView(button);
        other.setContentView(window);
        // Robolectric's window manager never tells the window that the app is shown, as Android does.
        ReflectionHelpers.callInstanceMethod(window.getViewRootImpl(), "handleAppVisibility", ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idle();

        ServiceController<ScreenControlService> controller = Robolectric.buildService(ScreenControlService.class).create();
        shadowOf(controller.get()).setRootInActiveWindow(nodes(window));
        Map<String, Object> texts = new HashMap<>();
        texts.put("pill", "Controlling");
        texts.put("stop", 3);
        assertNull(dart.send(MainActivity.SCREEN_CHANNEL, "labels", texts).value);
        OverlayLabels labels = controller.get().overlay.labels;
        // A missing key or a value that is not text gives "".
        assertEquals("Controlling||", labels.pill + "|" + labels.stop + "|" + labels.allow);

        Map described = (Map) dart.send(MainActivity.SCREEN_CHANNEL, "describe", null).value;
        assertEquals("n1 text \"Sign in\" [0,0,320,41]\n"
                + "n2 field \"\u2022\u2022\u2022\" [0,41,320,99] click edit password\n"
                + "n3 button \"LOG IN\" [0,99,320,160] click\n", described.get("text"));
        assertEquals(Boolean.FALSE, described.get("truncated"));
        assertEquals(Boolean.TRUE, described.get("password"));
        assertEquals(Map.of("role", "field", "password", "true"), dart.send(MainActivity.SCREEN_CHANNEL, "nodeAt", Map.of("x", 160, "y", 70)).value);
        assertEquals(Map.of("role", "button", "label", "LOG IN"), dart.send(MainActivity.SCREEN_CHANNEL, "nodeAt", Map.of("x", 160, "y", 130)).value);
        // The bare window below the views is no node.
        assertNull(dart.send(MainActivity.SCREEN_CHANNEL, "nodeAt", Map.of("x", 160, "y", 300)).value);

        controller.destroy();
        assertNull(dart.send(MainActivity.SCREEN_CHANNEL, "describe", null).value);
    }
}
