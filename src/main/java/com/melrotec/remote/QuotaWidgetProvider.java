/*
 * Renders the home-screen quota widget from a snapshot loaded by HomeWidgetSnapshots. onUpdate
 * builds fresh RemoteViews for each widget id and hides every row. It then either shows a single
 * empty-state message or fills up to three group rows of two windows each, using the view ids in
 * WIDGET_ROWS. countdown turns a window's reset time into localized text, which is used only in
 * the accessibility description. Strings come from the snapshot's text and format lookups, with
 * app resources only as fallbacks.
 */
package com.melrotec.remote;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.mrdayone.dshmobile.R;

import java.util.Arrays;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.CollectionUtils;
import unnamed.HomeWidgetSnapshots;
import unnamed.JoinUtils;
import unnamed.NumericHelper;
import unnamed.QuotaGroup;
import unnamed.QuotaState;
import unnamed.QuotaWindow;
import unnamed.StringUtils;
import unnamed.ValueTriple;

public final class QuotaWidgetProvider extends AppWidgetProvider
{

    // Řádky skupin: (kontejner, název, okna {kontejner, název, lišta, červená lišta, procenta})
    public static final List WIDGET_ROWS = CollectionUtils.listOf(new ValueTriple[]{
        new ValueTriple(R.id.quota1, R.id.quota1_name,
            CollectionUtils.listOf(new int[][]{
                {R.id.quota1_w1, R.id.quota1_w1_name, R.id.quota1_w1_bar, R.id.quota1_w1_bar_red, R.id.quota1_w1_pct},
                {R.id.quota1_w2, R.id.quota1_w2_name, R.id.quota1_w2_bar, R.id.quota1_w2_bar_red, R.id.quota1_w2_pct}})),
        new ValueTriple(R.id.quota2, R.id.quota2_name,
            CollectionUtils.listOf(new int[][]{
                {R.id.quota2_w1, R.id.quota2_w1_name, R.id.quota2_w1_bar, R.id.quota2_w1_bar_red, R.id.quota2_w1_pct},
                {R.id.quota2_w2, R.id.quota2_w2_name, R.id.quota2_w2_bar, R.id.quota2_w2_bar_red, R.id.quota2_w2_pct}})),
        new ValueTriple(R.id.quota3, R.id.quota3_name,
            CollectionUtils.listOf(new int[][]{
                {R.id.quota3_w1, R.id.quota3_w1_name, R.id.quota3_w1_bar, R.id.quota3_w1_bar_red, R.id.quota3_w1_pct},
                {R.id.quota3_w2, R.id.quota3_w2_name, R.id.quota3_w2_bar, R.id.quota3_w2_bar_red, R.id.quota3_w2_pct}}))});


    @Override
    public final void onUpdate(Context context, AppWidgetManager mgr, int[] ids)
    {
        // The snapshot is read once and shared by all widget ids; a null snapshot selects the
        // placeholder text below.
        QuotaState data = HomeWidgetSnapshots.loadSnapshot(context);
        for (int id : ids) {
            RemoteViews v = new RemoteViews(context.getPackageName(), R.layout.widget_quota);
            // Rows and the empty label start hidden, so only what this pass fills becomes visible.
            for (ValueTriple rowsOf : (List<ValueTriple>) WIDGET_ROWS)
                v.setViewVisibility(((Number) rowsOf.first).intValue(), View.GONE);
            v.setViewVisibility(R.id.quota_empty, View.GONE);
            v.setTextViewText(R.id.quota_updated, "");
            // Zamčený stav vede na nabídku předplatného, jinak na přehled využití.
            v.setOnClickPendingIntent(R.id.quota_root, HomeWidgetSnapshots.buildPendingIntent(50, context,
                    data != null && !data.unlocked ? "dshmobile://subscribe" : "dshmobile://usage"));
            if (data != null) {
                // An empty quotaTitle falls back to the resource label.
                String qt = data.text("quotaTitle");
                v.setTextViewText(R.id.quota_title,
                    qt.length() != 0 ? qt : context.getString(R.string.widget_quota_label));
            } else {
                v.setTextViewText(R.id.quota_title, context.getString(R.string.widget_quota_label));
            }
            // Empty-state precedence is: missing snapshot, then locked, then no groups. Any of
            // these replaces the group rows entirely.
            String empty = null;
            if (data == null) {
                empty = context.getString(R.string.widget_placeholder);
            } else if (!data.unlocked) {
                empty = data.text("lockedTitle");
            } else if (data.groups.isEmpty()) {
                empty = data.text("noQuota");
            }
            if (empty != null) {
                v.setViewVisibility(R.id.quota_empty, View.VISIBLE);
                v.setTextViewText(R.id.quota_empty, empty);
            } else {
                long nowMs = System.currentTimeMillis();
                int k = 0;
                // take limits the groups to the three defined rows, so extra groups are not shown.
                // Rows beyond the group count stay hidden.
                for (QuotaGroup g : (List<QuotaGroup>) JoinUtils.take(WIDGET_ROWS.size(), data.groups)) {
                    ValueTriple row = (ValueTriple) WIDGET_ROWS.get(k++);
                    v.setViewVisibility(((Number) row.first).intValue(), View.VISIBLE);
                    v.setTextViewText(((Number) row.second).intValue(), g.name);
                    int wi = 0;
                    for (int[] f : (List<int[]>) row.third) {
                        int widx = wi;
                        // Windows are matched to the two slots by index, so a group with one
                        // window hides the second slot.
                        QuotaWindow win = (QuotaWindow) JoinUtils.getOrNull(widx, g.windows);
                        v.setViewVisibility(f[0], win == null ? View.GONE : View.VISIBLE);
                        wi++;
                        if (win == null) continue;
                        String wl = data.text("win." + win.key);
                        // The label comes from "win.<key>" in the snapshot, falling back to the
                        // raw key when that text is empty.
                        v.setTextViewText(f[1], wl.length() != 0 ? wl : win.key);

                        // Červená lišta při zbývajících 10 % a méně
                        boolean crit = win.percent <= 10;
                        // Exactly one of the two bars is visible and receives the progress out of
                        // 100. For example, 7 shows the red bar at 7, while 11 shows the normal
                        // bar at 11.
                        v.setViewVisibility(f[2], crit ? View.GONE : View.VISIBLE);
                        v.setViewVisibility(f[3], crit ? View.VISIBLE : View.GONE);
                        v.setProgressBar(crit ? f[3] : f[2],
                                100, win.percent, false);
                        v.setTextViewText(f[4], win.percent + "%");

                        // A limited window uses the "limited" text instead of a countdown; a
                        // window without resetAt gets no reset part.
                        String reset =
                            win.limited ? data.text("limited")
                            : (win.resetAt == null ? null : countdown(win.resetAt, nowMs, data));
                        // Null parts are filtered out before joining with ", ". The description
                        // therefore reads name, label and remaining percent, plus the reset text
                        // when there is one.
                        v.setContentDescription(f[0], JoinUtils.joinToString(ArrayUtils.filterNotNull(new String[]{g.name,
                                wl.length() != 0 ? wl : win.key,
                                data.format("left", win.percent + "%"), reset}), ", ",
                            null, null, null, 62));
                    }
                }
            }
            mgr.updateAppWidget(id, v);
        }
    }

    /** Text resetu: do 24 h "resetIn" s h:mm, jinak "resetOn" se dnem v týdnu (null bez 7 názvů dnů). */
    private static String countdown(Long resetAtMs, long nowMs, QuotaState d) {
        // The difference is truncated to whole seconds and clamped at zero, so a reset time
        // already passed reads as 0:00.
        long secs = (resetAtMs - nowMs) / 1000L;
        if (secs < 0L) secs = 0L;
        // For example, 5400 s left gives hours 1 and minutes 30, formatted as "1:30" into resetIn.
        if (secs < 24L * 3600L) return d.format("resetIn",
            String.format("%d:%02d", Arrays.copyOf(
                new Object[]{ secs / 3600L, (secs % 3600L) / 60L }, 2)));
        String days = d.text("weekdays");
        List names = StringUtils.split(days, new String[]{ "," });
        // The weekday text must split on commas into exactly seven names, and WEEKDAY_INDEX maps
        // the reset time to the index into that list. Any other count yields null, which the
        // caller filters out of the description.
        return names.size() == 7
            ? d.format("resetOn", (String) (names.get(((Number) NumericHelper.WEEKDAY_INDEX.apply(resetAtMs)).intValue())))
            : null;
    }
}
