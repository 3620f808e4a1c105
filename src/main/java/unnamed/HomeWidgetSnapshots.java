/*
 * Rebuilds the home-widget state from a JSON snapshot string kept in the "dsh_home_widgets" shared
 * preferences. It reads a string map, agents, quota groups and sessions, and drops the last three
 * unless the entitled flag is set. It also holds binary searches over the first size elements of
 * ascending int and long arrays. A last helper wraps a VIEW intent for MainActivity in an
 * immutable PendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melrotec.remote.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class HomeWidgetSnapshots {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    /**
     * Returns null when the preference is missing or empty, when the top-level number checked
     * below is above 1, or when any exception occurs while parsing. Otherwise it returns a
     * QuotaState.
     */
    public static final QuotaState loadSnapshot(Context context) {
        QuotaState quotaState;
        List agents;
        Map strings = QuotaState.h;
        String string = context.getSharedPreferences("dsh_home_widgets", 0).getString("snapshot.v1", null);
        if (string != null && string.length() != 0) {
            // The value read here replaces the agent, quota and session lists when the snapshot is
            // not entitled.
            List emptyList = c80.X;
            try {
                JSONObject root = new JSONObject(string);
                // A missing key reads as 0 and passes. A larger value makes the method return null
                // instead of a partial state.
                if (root.optInt("", 0) > 1) {
                    return null;
                }
                // The LinkedHashMap keeps keys in the order the JSON iterator yields them.
                // optString turns non-string values into text.
                LinkedHashMap stringMap = new LinkedHashMap();
                JSONObject stringsJson = root.optJSONObject("strings");
                if (stringsJson != null) {
                    Iterator<String> keys = stringsJson.keys();
                    keys.getClass();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        stringMap.put(key, stringsJson.optString(key));
                    }
                    Unit unit = Unit.INSTANCE;
                }
                // Array entries that are not JSON objects are skipped without error.
                ArrayList agentList = new ArrayList();
                JSONArray agentArray = root.optJSONArray("");
                if (agentArray != null) {
                    int length = agentArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject agentJson = agentArray.optJSONObject(i);
                        if (agentJson != null) {
                            String agentField = agentJson.optString("");
                            agentField.getClass();
                            String name = agentJson.optString("name");
                            name.getClass();
                            // A missing state or frame defaults to "idle".
                            String state = agentJson.optString("state", "idle");
                            state.getClass();
                            String frame = agentJson.optString("frame", "idle");
                            frame.getClass();
                            String label = agentJson.optString("label");
                            label.getClass();
                            int needsYou = agentJson.optInt("needsYou", 0);
                            String taskValue = agentJson.optString("task");
                            // optString yields "" for a missing key, so an empty task is stored as
                            // null. The session value below follows the same rule.
                            String task = taskValue.length() == 0 ? null : taskValue;
                            String sessionValue = agentJson.optString("session");
                            agentList.add(new AgentStatus(agentField, name, state, frame, label, needsYou, task, sessionValue.length() == 0 ? null : sessionValue));
                        }
                    }
                }
                // A missing or non-boolean entitled flag counts as false, which later empties
                // agents, quota and sessions.
                boolean entitled = root.optBoolean("entitled", false);
                ArrayList quotaList = new ArrayList();
                JSONArray quotaArray = root.optJSONArray("quota");
                if (quotaArray != null) {
                    int quotaLength = quotaArray.length();
                    for (int i2 = 0; i2 < quotaLength; i2++) {
                        JSONObject quotaJson = quotaArray.optJSONObject(i2);
                        if (quotaJson != null) {
                            ArrayList windows = new ArrayList();
                            JSONArray windowArray = quotaJson.optJSONArray("windows");
                            if (windowArray != null) {
                                int windowLength = windowArray.length();
                                for (int i3 = 0; i3 < windowLength; i3++) {
                                    JSONObject windowJson = windowArray.optJSONObject(i3);
                                    if (windowJson != null) {
                                        // The left value is clamped to 0..100, so 140 becomes 100
                                        // and -5 becomes 0. resetAt is boxed only when the key is
                                        // present, otherwise it is null.
                                        windows.add(new QuotaWindow(Objects.requireNonNull(windowJson.optString("window")), RangesKt.coerceIn(windowJson.optInt("left", 0), 0, 100), windowJson.has("resetAt") ? Long.valueOf(windowJson.optLong("resetAt")) : null, windowJson.optBoolean("limited", false)));
                                    }
                                }
                                Unit unit2 = Unit.INSTANCE;
                            }
                            // A quota group with no usable windows is dropped entirely.
                            if (!windows.isEmpty()) {
                                quotaList.add(new QuotaGroup(Objects.requireNonNull(quotaJson.optString("agent")), Objects.requireNonNull(quotaJson.optString("name")), windows));
                            }
                        }
                    }
                    Unit unit3 = Unit.INSTANCE;
                }
                ArrayList sessionList = new ArrayList();
                JSONArray sessionArray = root.optJSONArray("sessions");
                if (sessionArray != null) {
                    int sessionLength = sessionArray.length();
                    for (int i4 = 0; i4 < sessionLength; i4++) {
                        JSONObject sessionJson = sessionArray.optJSONObject(i4);
                        if (sessionJson != null) {
                            JSONObject detailJson = sessionJson.optJSONObject("");
                            JSONObject answerJson = sessionJson.optJSONObject("answer");
                            String sessionField1 = sessionJson.optString("");
                            sessionField1.getClass();
                            String sessionField2 = sessionJson.optString("");
                            sessionField2.getClass();
                            String sessionField3 = sessionJson.optString("");
                            sessionField3.getClass();
                            // A missing session state defaults to "done".
                            String sessionState = sessionJson.optString("state", "done");
                            sessionState.getClass();
                            String titleValue = sessionJson.optString("title");
                            String title = titleValue.length() == 0 ? null : titleValue;
                            String agentValue = sessionJson.optString("agent");
                            String agent = agentValue.length() == 0 ? null : agentValue;
                            // The timestamp-like Long is null only when the key is absent. A
                            // present key that is not numeric gives 0 through optLong.
                            Long longValue = sessionJson.has("") ? Long.valueOf(sessionJson.optLong("")) : null;
                            String detailValue;
                            // Both a missing detail object and an empty string give null.
                            if (detailJson == null || (detailValue = detailJson.optString("")) == null) {
                                detailValue = null;
                            } else if (detailValue.length() == 0) {
                                detailValue = null;
                            }
                            // With no detail object, kind and risk are null. With a detail object
                            // that lacks the key, they are "".
                            String kind = detailJson != null ? detailJson.optString("kind") : null;
                            String risk = detailJson != null ? detailJson.optString("risk") : null;
                            boolean view = detailJson != null && detailJson.optBoolean("view", false);
                            String text;
                            // Text is read only when the view flag is false. When view is true,
                            // text is null even if the JSON holds it. Empty text becomes null
                            // before sanitize.
                            if (detailJson == null || !detailJson.optBoolean("view", false)) {
                                String rawText;
                                if (detailJson == null || (rawText = detailJson.optString("text")) == null) {
                                    rawText = null;
                                } else if (rawText.length() == 0) {
                                    rawText = null;
                                }
                                text = ActionJsonParser.sanitize(rawText);
                            } else {
                                text = null;
                            }
                            // url, room and keyId are null only when the answer object is absent.
                            // A present object missing a key gives "".
                            String url = answerJson != null ? answerJson.optString("url") : null;
                            String room = answerJson != null ? answerJson.optString("room") : null;
                            sessionList.add(new SessionItem(sessionField1, sessionField2, sessionField3, sessionState, title, agent, longValue, detailValue, kind, risk, view, text, url, room, answerJson != null ? answerJson.optString("keyId") : null));
                        }
                    }
                    Unit unit4 = Unit.INSTANCE;
                }
                if (entitled) {
                    // Agents are wrapped as IndexedValue so they can be sorted by the two
                    // selectors in order, with the second breaking ties. The sort is stable, so
                    // equal agents keep their relative order. The wrappers are removed after
                    // sorting.
                    IndexingIterable indexedAgents = new IndexingIterable(0, new PathLambda(7, agentList));
                    Function1[] selectors = {new AgentFilter(0), new AgentFilter(1)};
                    Iterable sorted = CollectionsKt.sortedWith(indexedAgents, ComparisonsKt.compareBy(selectors));
                    ArrayList sortedAgents = new ArrayList(Iterables.collectionSizeOrDefault(sorted));
                    for (IndexedValue indexedValue : (Iterable<IndexedValue>) sorted) {
                        sortedAgents.add((AgentStatus) indexedValue.getValue());
                    }
                    agents = sortedAgents;
                } else {
                    agents = emptyList;
                }
                // Unentitled snapshots keep the string map and both counts but discard the parsed
                // quota and session lists.
                List quota = entitled ? quotaList : emptyList;
                List sessions = entitled ? sessionList : emptyList;
                quotaState = new QuotaState(entitled, stringMap, agents, quota, sessions, root.optInt("needsYouCount", 0), root.optInt("workingCount", 0));
            } catch (Exception e) {
                quotaState = null;
            }
            return quotaState;
        }
        return null;
    }

    /**
     * Searches the first size elements of an ascending array. On a hit it returns that index. On a
     * miss it returns -(insertion point + 1). Example: [2,5,9], size 3, key 6: mid 1 (5 < 6) sets
     * low 2, mid 2 (9 > 6) sets high 1, so the result is -(2+1) = -3. With size 0 the result is
     * -1. With duplicates, any matching index may be returned.
     */
    public static final int binarySearch(int size, int key, int[] array) {
        int mid;
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (true) {
            if (low > high) {
                mid = -(low + 1);
                break;
            }
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue >= key) {
                if (midValue <= key) {
                    break;
                }
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return mid;
    }

    /**
     * Same contract as the int version. Only the first size elements count, and a miss returns
     * -(insertion point + 1).
     */
    public static final int binarySearch(long[] array, int size, long key) {
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (true) {
            if (low > high) {
                return -(low + 1);
            }
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue >= key) {
                if (midValue <= key) {
                    return mid;
                }
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
    }

    public static final PendingIntent buildPendingIntent(int requestCode, Context context, String uri) {
        // The explicit component sends the URI to MainActivity. NEW_TASK is needed when starting
        // an activity from a non-activity context. SINGLE_TOP reuses an instance already on top.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri), context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.getClass();
        // UPDATE_CURRENT refreshes a matching PendingIntent for the same requestCode instead of
        // keeping stale data. IMMUTABLE stops the receiver from changing the intent.
        PendingIntent activity = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        activity.getClass();
        return activity;
    }
}
