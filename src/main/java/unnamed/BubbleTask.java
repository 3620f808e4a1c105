/*
 * A Runnable whose taskId selects one of many jobs to run against a shared FloatingBubbleService.
 * Some branches do blocking fetches of named resources such as notifications, bootstrap, balance
 * and account-usage, parse the JSON, and hand the results back by posting another Runnable to
 * service.handler. Other branches read the service's flags (stopped, expanded, dragging,
 * streamActive) and call its display methods directly. Cases 9, 17 and 18 chain into cases 10 and
 * 3 by posting a new BubbleTask. Because those flags belong to the service, a branch's effect
 * depends on the service's state at the moment it runs.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

import com.melrotec.remote.FloatingBubbleService;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BubbleTask implements Runnable {
    /**
     * Values 0 to 20 have their own branch; any other value runs the default balance fetch.
     */
    public final int taskId;
    public final FloatingBubbleService service;

    public BubbleTask(FloatingBubbleService service, int taskId) {
        this.taskId = taskId;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                FloatingBubbleService service = this.service;
                PathLambda task = new PathLambda(9, service);
                long delay = 1000;
                // Retries with a doubling delay, capped at 30 seconds.
                while (service.streamActive) {
                    try {
                        task.invoke();
                    } catch (Exception e) {
                        // Only an interruption ends the loop here. Every other exception is
                        // swallowed, and the task is retried after the next delay.
                        if (e instanceof InterruptedException) {
                            break;
                        }
                    }
                    // Checked again after invoke, so a stream that stops during the call ends the
                    // loop without one more sleep.
                    if (!service.streamActive) {
                        break;
                    }
                    try {
                        Thread.sleep(delay);
                        // Starting at 1000 ms, the delays run 1000, 2000, 4000, 8000, 16000, and
                        // then 32000, which is clamped to 30000 and stays there.
                        delay *= 2;
                        if (delay > 30000) {
                            delay = 30000;
                        }
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                return;
            }
            case 1: {
                FloatingBubbleService service = this.service;
                if (!service.stopped) {
                    service.refresh();
                }
                return;
            }
            case 2: {
                FloatingBubbleService service = this.service;
                try {
                    String jsonString = service.fetch(5000, "notifications");
                    // A null reply or a JSON parse error posts nothing, and the unread count on
                    // screen stays as it was.
                    if (jsonString != null) {
                        JSONObject json = new JSONObject(jsonString);
                        int unread = json.optInt("unread");
                        service.handler.post(new UnreadCountUpdate(service, unread, 2));
                    }
                } catch (Exception e2) {
                }
                return;
            }
            case 3: {
                FloatingBubbleService service = this.service;
                service.reloadState();
                service.updateBubble(false);
                return;
            }
            case 4: {
                FloatingBubbleService service = this.service;
                // Sessions gathered from the bootstrap reply. If parsing fails partway, the items
                // added before the failure are kept.
                ArrayList arrayList = new ArrayList();
                Object obj;
                try {
                    String jsonString = service.fetch(5000, "bootstrap");
                    if (jsonString != null) {
                        JSONObject json = new JSONObject(jsonString);
                        JSONArray jSONArray = json.optJSONArray("agents");
                        // A missing "agents" array is treated as empty, so the loop simply runs
                        // zero times.
                        if (jSONArray == null) {
                            jSONArray = new JSONArray();
                        }
                        int j = jSONArray.length();
                        for (int i5 = 0; i5 < j; i5++) {
                            JSONObject json2 = jSONArray.optJSONObject(i5);
                            if (json2 != null) {
                                String status = json2.optString("status");
                                // Only agents in the running or waiting state become sessions;
                                // every other status is skipped.
                                if (status.equals("running") || status.equals("waiting")) {
                                    String title = json2.optString("title");
                                    // An empty title falls back to the agent id, so each session
                                    // gets a label.
                                    if (title.length() == 0) {
                                        title = json2.optString("id");
                                    }
                                    arrayList.add(new SessionItem(json2.optString("id"), status, title));
                                }
                            }
                        }
                        obj = Unit.INSTANCE;
                    } else {
                        obj = null;
                    }
                } catch (Throwable th) {
                }
                // Each of the three fetches has its own try block, so a failed bootstrap fetch
                // does not stop the notifications or balance fetches.
                ArrayList notifications = new ArrayList();
                BubbleState bubbleState = new BubbleState();
                try {
                    String jsonString = service.fetch(5000, "notifications");
                    Object obj2;
                    if (jsonString != null) {
                        JSONObject json = new JSONObject(jsonString);
                        JSONArray jSONArray = json.optJSONArray("items");
                        if (jSONArray == null) {
                            jSONArray = new JSONArray();
                        }

                        bubbleState.count = json.optInt("unread");
                        // At most three items are kept. With five items in the array, j is 3, and
                        // items 3 and 4 are ignored, while the unread count still comes from the
                        // top-level field.
                        int j = Math.min(3, jSONArray.length());
                        for (int i6 = 0; i6 < j; i6++) {
                            JSONObject json2 = jSONArray.optJSONObject(i6);
                            if (json2 != null) {
                                String title = json2.optString("title");
                                if (title.length() == 0) {
                                    // A notification with an empty title gets a localized default
                                    // title from the service.
                                    title = service.localized("\u901a\u77e5", "Notification");
                                }
                                // Each notification becomes a map built from three key/value
                                // pairs: title, unread and time.
                                Interval[] pairs = new Interval[3];
                                pairs[0] = new Interval("title", title);
                                Boolean unread = json2.optBoolean("unread");
                                pairs[1] = new Interval("unread", unread);
                                Long time = json2.optLong("time");
                                pairs[2] = new Interval("time", time);
                                notifications.add(MapBuilder.build(pairs));
                            }
                        }
                        obj2 = Unit.INSTANCE;
                    } else {
                        obj2 = null;
                    }
                } catch (Throwable th2) {
                }
                try {
                    String jsonString = service.fetch(5000, "balance");
                    Double parseNumber;
                    Object obj3;
                    if (jsonString != null && (parseNumber = BalanceParser.parseNumber(jsonString)) != null) {
                        double balance = parseNumber;
                        // A parsed balance of zero or less, or one that could not be parsed,
                        // leaves the stored balance untouched.
                        if (balance > 0.0d) {
                            service.updateBalance(balance, false);
                        }
                        obj3 = Unit.INSTANCE;
                    } else {
                        obj3 = null;
                    }
                } catch (Throwable th3) {
                }

                // This is posted even when every fetch failed, so the dispatch receives empty
                // lists and a BubbleState whose count was never set.
                service.handler.post(new DispatchRunnable(service, bubbleState, arrayList, notifications, 4));
                return;
            }
            case 5: {
                FloatingBubbleService service = this.service;
                if (!service.expanded && service.overlay != null) {
                    service.showOverlay();
                }
                return;
            }
            case 6: {
                FloatingBubbleService service = this.service;
                service.syncState();
                return;
            }
            case 7: {
                FloatingBubbleService service = this.service;
                service.updateLayout();
                return;
            }
            case 8: {
                FloatingBubbleService service = this.service;
                service.showUsage(service.usageSummary());
                return;
            }
            case 9: {
                FloatingBubbleService service = this.service;
                try {
                    String jsonString = service.fetch(20000, "account-usage");
                    JSONObject json = null;
                    if (jsonString != null) {
                        Object parsed;
                        try {
                            parsed = new JSONObject(jsonString);
                        } catch (Throwable th) {
                            // A parse error is caught and wrapped in a Result.Failure, which
                            // leaves json null instead of throwing out of the branch.
                            parsed = new Result.Failure(th);
                        }
                        if (!(parsed instanceof Result.Failure)) {
                            json = (JSONObject) parsed;
                        }
                    }
                    // A reply is stored, with its fetch time, only when it has "ok" set to true.
                    // Any other reply keeps the previous usageJson.
                    if (json != null && json.optBoolean("ok", false)) {
                        service.usageJson = json;
                        service.usageFetchedAt = System.currentTimeMillis();
                        Number parseNumber = BalanceParser.balanceFromUsage(json);
                        if (parseNumber != null) {
                            double balance = parseNumber.doubleValue();
                            if (balance > 0.0d) {
                                service.updateBalance(balance, false);
                            }
                        }
                    }
                } catch (Exception e3) {
                } finally {
                    // Cleared in the finally block, so the loading flag resets whether the fetch
                    // succeeds, returns null or throws an Exception.
                    service.usageLoading = false;
                }
                // Chains to case 10, which shows the usage summary from whatever usageJson now
                // holds.
                service.handler.post(new BubbleTask(service, 10));
                return;
            }
            case 10: {
                FloatingBubbleService service = this.service;
                service.showUsage(service.usageSummary());
                return;
            }
            case 11: {
                FloatingBubbleService service = this.service;
                service.pollStatus();
                return;
            }
            case 12: {
                FloatingBubbleService service = this.service;
                View view = service.popupView;
                // Only a visible popup is refreshed.
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    service.refreshPopup();
                }
                return;
            }
            case 13: {
                FloatingBubbleService service = this.service;
                // While expanded, this polls once and then re-posts pollRunnable after 5000 ms, so
                // polling keeps going only as long as the bubble stays expanded.
                if (service.expanded) {
                    service.pollStatus();
                    service.handler.postDelayed(service.pollRunnable, 5000);
                }
                return;
            }
            case 14: {
                FloatingBubbleService service = this.service;
                if (!service.stopped) {
                    // The stored position is reapplied only for a non-default anchor, and only
                    // when the orb is present, idle and not suppressed.
                    if (!Equality.areEqual(service.anchor, Anchors.DEFAULT)) {
                        if (!service.expanded && !service.dragging && service.orbView != null) {
                            if (!service.isSuppressed()) {
                                BubblePosition storedPosition = service.position;
                                service.moveTo(storedPosition.getX(), storedPosition.getY());
                            }
                        }
                    }
                }
                return;
            }
            case 15: {
                FloatingBubbleService service = this.service;
                View currentOrb = service.orbView;
                if (currentOrb != null) {
                    WindowManager.LayoutParams params = service.orbParams;
                    if (params != null && currentOrb.isAttachedToWindow() && currentOrb.getVisibility() == View.VISIBLE && !service.dragging && service.snapAnimator == null) {
                        // The -1 values stay only if getLocationOnScreen does not write to the
                        // array.
                        int[] location = new int[]{-1, -1};
                        currentOrb.getLocationOnScreen(location);
                        // This is the gap between where the window manager placed the orb and
                        // where the params asked for it. For example, params.x = 100 with a screen
                        // x of 124 gives an offset of 24.
                        int x = location[0] - params.x;
                        int y = location[1] - params.y;
                        // A stable offset resets the retry counter. A changed one triggers a
                        // re-layout, up to two times in a row, after which changing offsets are
                        // ignored until one repeats.
                        if (x == service.lastOffsetX && y == service.lastOffsetY) {
                            service.offsetRetries = 0;
                        } else {
                            int retries = service.offsetRetries;
                            if (retries < 2) {
                                service.offsetRetries = retries + 1;
                                service.lastOffsetX = x;
                                service.lastOffsetY = y;
                                service.applyPosition(service.position);
                            }
                        }
                    }
                }
                return;
            }
            case 16: {
                View view2 = this.service.popupView;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                return;
            }
            case 17: {
                FloatingBubbleService service = this.service;
                // This resets retryCount before scheduling case 3; case 18 schedules the same
                // reload without the reset.
                service.retryCount = 0;
                service.handler.post(new BubbleTask(service, 3));
                return;
            }
            case 18: {
                FloatingBubbleService service = this.service;
                service.handler.post(new BubbleTask(service, 3));
                return;
            }
            case 19: {
                FloatingBubbleService service = this.service;
                service.checkConnection();
                return;
            }
            case 20: {
                FloatingBubbleService service = this.service;
                if (service.overlay != null && !service.expanded) {
                    service.showOverlay();
                }
                return;
            }
            default: {
                FloatingBubbleService service = this.service;
                try {
                    String jsonString = service.fetch(8000, "balance");
                    if (jsonString != null) {
                        Double parseNumber = BalanceParser.parseNumber(jsonString);

                        // A reply that does not parse as a number counts as 0 and shows nothing. A
                        // balance of 12.5 is shown as "12.5:".
                        double balance = parseNumber != null ? parseNumber : 0.0d;
                        if (balance > 0.0d) {
                            service.showBalance(balance + ":");
                        }
                    }
                } catch (Exception e4) {
                }
                return;
            }
        }
    }
}
