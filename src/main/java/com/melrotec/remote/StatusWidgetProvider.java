/*
 * Fills a widget_status layout for each requested widget id from one snapshot loaded per update.
 * Each RemoteViews first hides every row plus the badge, lock and subtitle. A missing snapshot, a
 * locked snapshot or an empty session list then collapses the widget to a single card through
 * WidgetActions.applyCard, and only the remaining case fills rows. Rows read their view ids from
 * rowIds by slot position, and their taps and buttons get PendingIntents whose request codes are
 * offset per row.
 */
package com.melrotec.remote;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.RemoteViews;

import com.mrdayone.dshmobile.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.HomeWidgetSnapshots;
import unnamed.ArrayUtils;
import unnamed.QuotaState;
import unnamed.SessionItem;
import unnamed.Interval;
import unnamed.CollectionOps;
import unnamed.WidgetActions;

// Renders the home-screen widget from the cached snapshot: up to four
// session rows, with deny/allow buttons for pending approvals.
public final class StatusWidgetProvider extends AppWidgetProvider {
    /**
     * Each array holds one row's ids in fixed slots (0 row container, 1 status dot, 2 title, 3
     * subtitle, 4 deny, 5 allow, 6 time), and the loop below indexes by these slots, so their
     * order must not change.
     */
    public static final List<int[]> rowIds = CollectionUtils.listOf(new int[][]{new int[]{R.id.widget_row1, R.id.widget_row1_dot, R.id.widget_row1_title, R.id.widget_row1_sub, R.id.widget_row1_deny, R.id.widget_row1_allow, R.id.widget_row1_time}, new int[]{R.id.widget_row2, R.id.widget_row2_dot, R.id.widget_row2_title, R.id.widget_row2_sub, R.id.widget_row2_deny, R.id.widget_row2_allow, R.id.widget_row2_time}, new int[]{R.id.widget_row3, R.id.widget_row3_dot, R.id.widget_row3_title, R.id.widget_row3_sub, R.id.widget_row3_deny, R.id.widget_row3_allow, R.id.widget_row3_time}, new int[]{R.id.widget_row4, R.id.widget_row4_dot, R.id.widget_row4_title, R.id.widget_row4_sub, R.id.widget_row4_deny, R.id.widget_row4_allow, R.id.widget_row4_time}});

    @Override
    public final void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        QuotaState snapshot = HomeWidgetSnapshots.loadSnapshot(context);
        for (int widgetId : ids) {
            // A fresh RemoteViews per widget id, so nothing from an earlier render carries over.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_status);
            for (int[] rowViewIds : rowIds) {
                // Every row, the badge, the lock and the subtitle start hidden, so rows beyond the
                // session count stay hidden.
                views.setViewVisibility(rowViewIds[0], View.GONE);
            }
            views.setViewVisibility(R.id.widget_badge, View.GONE);
            views.setViewVisibility(R.id.widget_lock, View.GONE);
            views.setViewVisibility(R.id.widget_subtitle, View.GONE);
            if (snapshot == null) {
                String label = context.getString(R.string.widget_label);
                String placeholder = context.getString(R.string.widget_placeholder);
                WidgetActions.applyCard(views, context, label, placeholder, "dshmobile://pc/", 0);
            } else {
                int needsYou = snapshot.needsYouCount;
                List<SessionItem> sessions = snapshot.sessions;
                // The lock check comes before the session check, so a locked snapshot shows the
                // subscribe card even when it has sessions.
                if (!snapshot.unlocked) {
                    views.setViewVisibility(R.id.widget_lock, View.VISIBLE);
                    WidgetActions.applyCard(views, context, snapshot.text("lockedTitle"), snapshot.text("lockedBody"), "dshmobile://subscribe", 1);
                } else if (sessions.isEmpty()) {
                    // An empty sessionsTitle falls back to the app's widget label; the body is
                    // "empty" when no devices are known and "noSessions" when devices exist.
                    String title = snapshot.text("sessionsTitle");
                    if (title.length() == 0) {
                        title = context.getString(R.string.widget_label);
                    }
                    WidgetActions.applyCard(views, context, title, snapshot.text(snapshot.devices.isEmpty() ? "empty" : "noSessions"), "dshmobile://pc/", 0);
                } else {
                    views.setTextViewText(R.id.widget_title, snapshot.text("sessionsTitle"));
                    // With a count of zero the badge stays hidden from the reset above.
                    if (needsYou > 0) {
                        views.setViewVisibility(R.id.widget_badge, View.VISIBLE);
                        views.setTextViewText(R.id.widget_badge, snapshot.format("pill.needsYou", String.valueOf(needsYou)));
                    }
                    // Request code 2 stays apart from the row offsets (10, 100, 200, 300) so each
                    // PendingIntent remains distinct.
                    views.setOnClickPendingIntent(R.id.widget_root, HomeWidgetSnapshots.buildPendingIntent(2, context, "dshmobile://inbox"));
                    long now = System.currentTimeMillis();
                    // The row count is passed as the limit so that index stays within the rowIds
                    // slots.
                    Iterable visibleSessions = CollectionOps.take(rowIds.size(), sessions);
                    int position = 0;
                    for (Object item : visibleSessions) {
                        int index = position;
                        int nextPosition = position + 1;
                        // Guards against the position counter wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                        }
                        SessionItem session = (SessionItem) item;
                        int[] rowViewIds = rowIds.get(index);
                        String state = session.state;
                        String risk = session.risk;
                        String approvalId = session.approvalId;
                        // A row is blocked only when it waits on the user and carries an approval
                        // id; a needsYou row without one gets no buttons and keeps its time
                        // column.
                        boolean blocked = state.equals("needsYou") && approvalId != null;
                        views.setViewVisibility(rowViewIds[0], View.VISIBLE);
                        views.setImageViewResource(rowViewIds[1], state.equals("error") ? R.drawable.widget_dot_red : state.equals("working") ? R.drawable.widget_dot_green : state.equals("needsYou") ? R.drawable.widget_dot_blue : R.drawable.widget_dot_grey);
                        // Without a session title the localized state name is used, e.g.
                        // text("state.working").
                        views.setTextViewText(rowViewIds[2], session.title != null ? session.title : snapshot.text("state." + state));

                        // Pending commands show an optional risk label followed by the command in monospace.
                        CharSequence subtitle = null;
                        String command = session.command;
                        if (command != null && approvalId != null) {
                            // Only high and medium risks get a label: risk high with command ls
                            // gives text("risk.high") + " · " + "ls", while any other risk leaves
                            // just the command.
                            String riskLabel = CollectionOps.contains(ArrayUtils.setOf(new String[]{"high", "medium"}), risk) ? snapshot.text("risk." + risk) : "";
                            Interval parts = new Interval(riskLabel.length() != 0 ? riskLabel.concat(" \u00b7 ") : "", command);
                            // The span excludes both ends, so only the command text is
                            // monospace.
                            subtitle = new SpannableStringBuilder((String) parts.first).append((String) parts.second, new TypefaceSpan("monospace"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (subtitle == null) {
                            String label = session.label;
                            ArrayList pieces;
                            if (approvalId != null) {
                                String kind = session.kind;
                                // Unrecognised kinds and risks are normalized to other and low so
                                // the text lookup uses a fixed set of keys; risk is reassigned
                                // only for this iteration.
                                if (!CollectionOps.contains(ArrayUtils.setOf(new String[]{"command", "edit", "network", "plan"}), kind)) {
                                    kind = "other";
                                }
                                if (!CollectionOps.contains(ArrayUtils.setOf(new String[]{"high", "medium"}), risk)) {
                                    risk = "low";
                                }
                                pieces = ArrayUtils.arrayListOf(new String[]{label, snapshot.text("kind." + kind), snapshot.text("risk." + risk)});
                            } else {
                                pieces = ArrayUtils.arrayListOf(new String[]{label, session.summary});
                            }
                            // Empty pieces are dropped so no doubled separators appear: label
                            // "build", kind text "Command" and an empty risk text join to "build ·
                            // Command".
                            ArrayList<Object> nonEmpty = new ArrayList<>();
                            for (Object piece : pieces) {
                                if (((String) piece).length() > 0) {
                                    nonEmpty.add(piece);
                                }
                            }
                            subtitle = CollectionOps.joinToString(nonEmpty, " \u00b7 ", null, null, null, 62);
                        }
                        views.setTextViewText(rowViewIds[3], subtitle);

                        // Tapping the row opens the session's deep link; index + 10 gives rows the
                        // codes 10 to 13.
                        views.setOnClickPendingIntent(rowViewIds[0], HomeWidgetSnapshots.buildPendingIntent(index + 10, context, session.deepLink()));
                        // Blocked rows swap the time column for the deny and allow buttons.
                        views.setViewVisibility(rowViewIds[4], blocked ? View.VISIBLE : View.GONE);
                        views.setViewVisibility(rowViewIds[5], blocked ? View.VISIBLE : View.GONE);
                        views.setViewVisibility(rowViewIds[6], blocked ? View.GONE : View.VISIBLE);

                        // Time column: final state, or minutes/hours since the last update.
                        String timeText;
                        if (state.equals("done")) {
                            timeText = snapshot.text("state.done");
                        } else if (state.equals("error")) {
                            timeText = snapshot.text("state.error");
                        } else {
                            Number updatedAt = session.updatedAt;
                            if (updatedAt != null) {
                                // Integer division floors to whole minutes: 150 gives hoursAgo
                                // with 2, and 59 gives minutesAgo with 59. A future timestamp goes
                                // negative and is clamped to zero, reading justNow.
                                long minutes = (now - updatedAt.longValue()) / 60000L;
                                if (minutes < 0L) {
                                    minutes = 0L;
                                }
                                timeText = minutes < 1L ? snapshot.text("justNow")
                                        : minutes < 60L ? snapshot.format("minutesAgo", String.valueOf(minutes))
                                        : snapshot.format("hoursAgo", String.valueOf(minutes / 60L));
                            } else {
                                timeText = snapshot.text("state." + state);
                            }
                        }
                        views.setTextViewText(rowViewIds[6], timeText);
                        if (blocked) {
                            views.setTextViewText(rowViewIds[4], snapshot.text("deny"));
                            // Deny, view and allow add 100, 200 and 300, so for index 1 the codes
                            // are 101, 201 and 301 and no two buttons share one.
                            views.setOnClickPendingIntent(rowViewIds[4], WidgetActions.approvalIntent(context, session, "decline", index + 100));
                            // A session needing review replaces one-tap approval with a view
                            // button that opens the session's deep link.
                            if (session.needsReview) {
                                views.setTextViewText(rowViewIds[5], snapshot.text("view"));
                                views.setOnClickPendingIntent(rowViewIds[5], HomeWidgetSnapshots.buildPendingIntent(index + 200, context, session.deepLink()));
                            } else {
                                views.setTextViewText(rowViewIds[5], snapshot.text("allow"));
                                views.setOnClickPendingIntent(rowViewIds[5], WidgetActions.approvalIntent(context, session, "approve", index + 300));
                            }
                        }
                        position = nextPosition;
                    }
                }
            }
            manager.updateAppWidget(widgetId, views);
        }
    }
}
