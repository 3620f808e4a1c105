package com.melrotec.remote;

import static com.melrotec.remote.WidgetTestSupport.text;
import static com.melrotec.remote.WidgetTestSupport.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.mrdayone.dshmobile.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusWidgetProviderTest {
    private static final String STRINGS = "\"strings\":{\"sessionsTitle\":\"Now\",\"pill.needsYou\":\"{} need you\","
            + "\"state.working\":\"Working\",\"state.done\":\"Done\",\"hoursAgo\":\"{}h\",\"deny\":\"Deny\",\"allow\":\"Allow\","
            + "\"view\":\"View\",\"risk.high\":\"High\",\"risk.low\":\"Low\",\"kind.plan\":\"Plan\","
            + "\"lockedTitle\":\"Locked\",\"lockedBody\":\"Subscribe\",\"empty\":\"No devices\",\"noSessions\":\"Idle\"}";

    private final WidgetTestSupport widget = new WidgetTestSupport(StatusWidgetProvider.class, R.layout.widget_status);

    private static int dot(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsSessionRowsWithAnswersAndLinks() {
        long twoHoursAgo = System.currentTimeMillis() - 150 * 60000L;
        View root = widget.update("{\"entitled\":true,\"needsYouCount\":2," + STRINGS + ",\"sessions\":["
                + "{\"\":{\"\":\"a1\",\"kind\":\"command\",\"risk\":\"high\",\"text\":\"w\"},\"state\":\"needsYou\",\"title\":\"Clean\","
                + "\"answer\":{\"url\":\"https://127.0.0.1:8443\",\"room\":\"r1\",\"keyId\":\"0a0b\"}},"
                + "{\"\":{\"\":\"a2\",\"kind\":\"plan\",\"view\":true},\"state\":\"needsYou\",\"title\":\"Plan it\"},"
                + "{\"\":" + twoHoursAgo + ",\"state\":\"working\"},"
                + "{\"state\":\"done\",\"title\":\"Built\"},"
                + "{\"state\":\"error\",\"title\":\"Fifth\"}]}");

        assertEquals("Now", text(root, R.id.widget_title));
        assertEquals("2 need you", text(root, R.id.widget_badge));
        assertEquals(View.GONE, visibility(root, R.id.widget_lock));

        // A pending command: risk label and command, deny and allow instead of the time.
        assertEquals(R.drawable.widget_dot_blue, dot(root, R.id.widget_row1_dot));
        assertEquals("Clean", text(root, R.id.widget_row1_title));
        assertEquals("High \u00b7 w", text(root, R.id.widget_row1_sub));
        assertEquals(View.GONE, visibility(root, R.id.widget_row1_time));
        assertEquals("Deny", text(root, R.id.widget_row1_deny));
        assertEquals("Allow", text(root, R.id.widget_row1_allow));
        // An approval to review: kind and low risk in the subtitle, and a view button.
        assertTrue(text(root, R.id.widget_row2_sub).endsWith(" \u00b7 Plan \u00b7 Low"));
        assertEquals("View", text(root, R.id.widget_row2_allow));
        // No title: the state's name; the time column counts whole hours.
        assertEquals(R.drawable.widget_dot_green, dot(root, R.id.widget_row3_dot));
        assertEquals("Working", text(root, R.id.widget_row3_title));
        assertEquals("2h", text(root, R.id.widget_row3_time));
        assertEquals(View.GONE, visibility(root, R.id.widget_row3_deny));
        assertEquals(R.drawable.widget_dot_grey, dot(root, R.id.widget_row4_dot));
        assertEquals("Done", text(root, R.id.widget_row4_time));
        assertEquals(View.VISIBLE, visibility(root, R.id.widget_row4));

        // Deny hands the decision on to PushActionReceiver.
        root.findViewById(R.id.widget_row1_deny).performClick();
        List<Intent> sent = shadowOf(widget.app).getBroadcastIntents();
        Intent answer = sent.get(sent.size() - 1);
        assertEquals(PushActionReceiver.class.getName(), answer.getComponent().getClassName());
        assertEquals("decline a1 approval https://127.0.0.1:8443 r1 0a0b", answer.getStringExtra("decision") + " "
                + answer.getStringExtra("id") + " " + answer.getStringExtra("type") + " " + answer.getStringExtra("url")
                + " " + answer.getStringExtra("room") + " " + answer.getStringExtra("keyId"));
        // Rows and the widget open MainActivity at their deep links.
        String main = MainActivity.class.getName();
        assertEquals(main + " dshmobile://session/" + twoHoursAgo, widget.clickLink(root, R.id.widget_row3));
        assertEquals(main + " dshmobile://inbox", widget.clickLink(root, R.id.widget_root));
    }

    @Test
    public void showsPlaceholderLockedAndEmptyCards() {
        View root = widget.update(null);
        assertEquals("Sessions", text(root, R.id.widget_title));
        assertEquals("Open the app to sign in", text(root, R.id.widget_subtitle));
        assertEquals(MainActivity.class.getName() + " dshmobile://pc/", widget.clickLink(root, R.id.widget_root));

        root = widget.update("{\"entitled\":false," + STRINGS + ",\"sessions\":[{\"state\":\"done\"}]}");
        assertEquals(View.VISIBLE, visibility(root, R.id.widget_lock));
        assertEquals("Locked", text(root, R.id.widget_title));
        assertEquals("Subscribe", text(root, R.id.widget_subtitle));
        assertEquals(View.GONE, visibility(root, R.id.widget_row1));
        assertEquals(MainActivity.class.getName() + " dshmobile://subscribe", widget.clickLink(root, R.id.widget_root));

        // No sessions and no devices: the label stands in for a missing title.
        root = widget.update("{\"entitled\":true,\"strings\":{\"empty\":\"No devices\"}}");
        assertEquals("Sessions", text(root, R.id.widget_title));
        assertEquals("No devices", text(root, R.id.widget_subtitle));
        root = widget.update("{\"entitled\":true," + STRINGS + ",\"\":[{\"name\":\"PC\"}]}");
        assertEquals("Now", text(root, R.id.widget_title));
        assertEquals("Idle", text(root, R.id.widget_subtitle));
    }
}
