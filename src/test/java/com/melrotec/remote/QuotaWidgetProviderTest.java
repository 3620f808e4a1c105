/*
 * Renders QuotaWidgetProvider's widget layout from a JSON state string through WidgetTestSupport,
 * then reads back texts, visibilities, progress values, content descriptions and the root's click
 * target. The state carries an entitled flag, a strings map whose {} placeholders take values, and
 * a list of quota groups. Each group has windows with a left percentage, a limited flag and a
 * reset time. The tests cover full data, a locked state, missing state and the defaults used when
 * strings are absent.
 */
package com.melrotec.remote;

import static com.melrotec.remote.WidgetTestSupport.text;
import static com.melrotec.remote.WidgetTestSupport.visibility;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ProgressBar;

import com.mrdayone.dshmobile.R;

import java.time.Instant;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuotaWidgetProviderTest {
    /**
     * Monday comes first, so DayOfWeek.getValue() minus one indexes it; the names are joined with
     * commas into the seven weekday names the widget expects.
     */
    private static final String[] DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
    private static final String STRINGS = "\"strings\":{\"quotaTitle\":\"Usage\",\"win.5h\":\"5-hour\",\"left\":\"{} left\","
            + "\"resetIn\":\"resets in {}\",\"resetOn\":\"resets {}\",\"limited\":\"Limited\",\"weekdays\":\"" + String.join(",", DAYS) + "\","
            + "\"lockedTitle\":\"Locked\",\"noQuota\":\"No quota\"}";

    private final WidgetTestSupport widget = new WidgetTestSupport(QuotaWidgetProvider.class, R.layout.widget_quota);

    private static String description(View root, int id) {
        return root.findViewById(id).getContentDescription().toString();
    }

    @Test
    public void showsGroupsWithBarsAndResets() {
        long now = System.currentTimeMillis();
        long inThreeDays = now + 3 * 86400000L;
        // Five groups are given, but one has no windows, so only three rows fill: Claude, then
        // Codex, then Gemini.
        View root = widget.update("{\"entitled\":true," + STRINGS + ",\"quota\":["
                + "{\"agent\":\"a\",\"name\":\"Claude\",\"windows\":[{\"window\":\"5h\",\"left\":42,\"resetAt\":" + (now + 11150000L) + "},"
                + "{\"window\":\"week\",\"left\":8,\"limited\":true,\"resetAt\":" + now + "}]},"
                + "{\"agent\":\"b\",\"name\":\"Empty\",\"windows\":[]},"
                + "{\"agent\":\"c\",\"name\":\"Codex\",\"windows\":[{\"window\":\"day\",\"left\":150,\"resetAt\":" + inThreeDays + "}]},"
                + "{\"agent\":\"d\",\"name\":\"Gemini\",\"windows\":[{\"window\":\"day\"}]},"
                + "{\"agent\":\"e\",\"name\":\"Fourth\",\"windows\":[{\"window\":\"day\"}]}]}");

        assertEquals("Usage", text(root, R.id.quota_title));
        assertEquals(View.GONE, visibility(root, R.id.quota_empty));
        assertEquals("Claude", text(root, R.id.quota1_name));
        assertEquals("5-hour", text(root, R.id.quota1_w1_name));
        assertEquals(View.VISIBLE, visibility(root, R.id.quota1_w1_bar));
        assertEquals(View.GONE, visibility(root, R.id.quota1_w1_bar_red));
        assertEquals(42, ((ProgressBar) root.findViewById(R.id.quota1_w1_bar)).getProgress());
        assertEquals("42%", text(root, R.id.quota1_w1_pct));
        // 11150000 ms is 3 h 5 min 50 s, so the reset reads 3:05 with the seconds dropped; the
        // description joins group, window, percentage and reset in that order.
        assertEquals("Claude, 5-hour, 42% left, resets in 3:05", description(root, R.id.quota1_w1));
        // 10% or less: the red bar; an untranslated window shows and reads its key; limited wins over the reset.
        assertEquals("week", text(root, R.id.quota1_w2_name));
        assertEquals(View.GONE, visibility(root, R.id.quota1_w2_bar));
        // 8 is within the 10% threshold, so only the red bar is shown, and it carries the
        // progress.
        assertEquals(8, ((ProgressBar) root.findViewById(R.id.quota1_w2_bar_red)).getProgress());
        assertEquals("Claude, week, 8% left, Limited", description(root, R.id.quota1_w2));
        // A group without windows is dropped; a day or more away names the weekday; left is capped at 100.
        String day = DAYS[Instant.ofEpochMilli(inThreeDays).atZone(ZoneId.systemDefault()).getDayOfWeek().getValue() - 1];
        assertEquals("Codex", text(root, R.id.quota2_name));
        // The state's left of 150 is shown as 100%.
        assertEquals("100%", text(root, R.id.quota2_w1_pct));
        assertEquals("Codex, day, 100% left, resets " + day, description(root, R.id.quota2_w1));
        // Codex has a single window, so its second window row is hidden.
        assertEquals(View.GONE, visibility(root, R.id.quota2_w2));
        // No reset time: no reset text, and a fourth group finds no row.
        assertEquals("Gemini, day, 0% left", description(root, R.id.quota3_w1));
        // Gemini fills the third row because the windowless group took no row.
        assertEquals(View.VISIBLE, visibility(root, R.id.quota3));
        // clickLink reports the target activity's class name and the data URI, separated by a
        // space; when entitled, a tap opens the usage link.
        assertEquals(MainActivity.class.getName() + " dshmobile://usage", widget.clickLink(root, R.id.quota_root));
    }

    @Test
    public void showsPlaceholderLockedAndEmptyTexts() {
        // With no stored state, the built-in title and sign-in prompt are shown.
        View root = widget.update(null);
        assertEquals("Quota", text(root, R.id.quota_title));
        assertEquals("Open the app to sign in", text(root, R.id.quota_empty));

        // When not entitled, the locked text replaces the groups even though one is given, and a
        // tap leads to the subscribe link.
        root = widget.update("{\"entitled\":false," + STRINGS + ",\"quota\":[{\"name\":\"C\",\"windows\":[{\"window\":\"5h\"}]}]}");
        assertEquals("Locked", text(root, R.id.quota_empty));
        assertEquals(View.GONE, visibility(root, R.id.quota1));
        assertEquals(MainActivity.class.getName() + " dshmobile://subscribe", widget.clickLink(root, R.id.quota_root));

        // Weekday names that are not seven give no reset text.
        long inThreeDays = System.currentTimeMillis() + 3 * 86400000L;
        // With no win.5h translation, the window is named by its key "5h".
        root = widget.update("{\"entitled\":true,\"strings\":{\"weekdays\":\"Mon\",\"left\":\"{} left\"},\"quota\":[{\"name\":\"C\",\"windows\":"
                + "[{\"window\":\"5h\",\"left\":50,\"resetAt\":" + inThreeDays + "}]}]}");
        assertEquals("C, 5h, 50% left", description(root, R.id.quota1_w1));
        // Without a quota list the noQuota string fills the empty text, and without quotaTitle the
        // title falls back to "Quota".
        root = widget.update("{\"entitled\":true,\"strings\":{\"noQuota\":\"No quota\"}}");
        assertEquals("Quota", text(root, R.id.quota_title));
        assertEquals("No quota", text(root, R.id.quota_empty));
    }
}
