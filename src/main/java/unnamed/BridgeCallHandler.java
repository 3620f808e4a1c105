/*
 * Serves method calls arriving from the app's UI layer over a method channel. The int channel
 * chosen at construction picks one group of methods: channel 0 handles the home-widget snapshot
 * and launch target, 1 handles image conversion and clipboard checks, 2 handles system actions
 * such as alarms and calendar events, 3 handles local notifications and push registration, and any
 * other value handles snapshot sync. Each branch matches the method name, checks its arguments,
 * and then either answers the result directly or hands it to a task queued on an executor or
 * handler that answers later. Launch data kept in static fields of other classes is handed out
 * once and then cleared.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.melrotec.remote.QuotaWidgetProvider;
import com.melrotec.remote.StatusWidgetProvider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mrdayone.dshmobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

/**
 * Keeps no mutable state of its own; the mutable values it reads and clears live in static fields
 * of other classes, so separate handler instances see the same launch data.
 */
public final class BridgeCallHandler implements MethodCallHandler {
    // Selects which platform channel's methods this handler serves.
    public final int channel;
    /**
     * Used for preferences, system services and widget managers, and passed into queued tasks that
     * may run after onMethodCall has returned.
     */
    public final Context appContext;

    public BridgeCallHandler(Context appContext, int channel) {
        this.channel = channel;
        this.appContext = appContext;
    }

    /**
     * Every path either calls success, error or notImplemented on the result, or passes the result
     * to a queued task, so each call is answered by exactly one party.
     */
    @Override public final void onMethodCall(MethodCall call, Result2 result) {
        switch (this.channel) {
            case 0:
                Context context = this.appContext;
                if (call.method.equals("update")) {
                    Object argument = call.arguments;
                    String snapshot = argument instanceof String ? (String) argument : null;
                    // A non-string argument counts as missing. A 70000-character snapshot is
                    // rejected here, and nothing is stored or redrawn.
                    if (snapshot == null || snapshot.length() > 65536) {
                        result.error("bad-args", "snapshot missing or too large", null);
                    } else {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("dsh_home_widgets", 0);
                        // An unchanged snapshot skips both the write and the widget refresh, but
                        // the caller still gets success.
                        if (!Equality.areEqual(sharedPreferences.getString("snapshot.v1", null), snapshot)) {
                            // apply updates the in-memory preferences at once and writes them to
                            // disk in the background.
                            sharedPreferences.edit().putString("snapshot.v1", snapshot).apply();
                            // Refresh both home-screen widgets so they render the new snapshot.
                            AppWidgetManager statusManager = AppWidgetManager.getInstance(context);
                            int[] statusIds = statusManager.getAppWidgetIds(new ComponentName(context,
                                    StatusWidgetProvider.class));
                            // The providers are created and called directly rather than through a
                            // broadcast, and only when at least one instance of that widget is
                            // placed.
                            if (statusIds.length != 0) {
                                new StatusWidgetProvider().onUpdate(context, statusManager, statusIds);
                            }
                            AppWidgetManager quotaManager = AppWidgetManager.getInstance(context);
                            int[] quotaIds = quotaManager.getAppWidgetIds(new ComponentName(context,
                                    QuotaWidgetProvider.class));
                            if (quotaIds.length != 0) {
                                new QuotaWidgetProvider().onUpdate(context, quotaManager, quotaIds);
                            }
                        }
                        result.success(null);
                    }
                } else if (call.method.equals("takeLaunchTarget")) {
                    // The target is one-shot: it is answered first and then cleared, so a second
                    // call returns null until something sets it again.
                    result.success(LaunchState.launchTarget);
                    LaunchState.launchTarget = null;
                } else {
                    result.notImplemented();
                }
                return;
            case 1:
                // The hash of the method name is a quick first test, and equals confirms the exact
                // name. A name whose hash matches but whose text differs falls through to
                // notImplemented below.
                int hashCode = call.method.hashCode();
                if (hashCode != -1418401435) {
                    if (hashCode != -869159549) {
                        if (hashCode == -728890729 && call.method.equals("clipboardHasImage")) {
                            boolean hasImage = false;
                            try {
                                boolean imageFound = true;
                                // Any failure while reading the clipboard, such as an unavailable
                                // service or a failed cast, is swallowed and leaves the answer
                                // false.
                                Object clipboardService = appContext.getSystemService("clipboard");
                                ClipDescription primaryClipDescription = ((ClipboardManager) clipboardService).getPrimaryClipDescription();
                                if (primaryClipDescription == null || !primaryClipDescription.hasMimeType("image/*")) {
                                    imageFound = false;
                                }
                                hasImage = imageFound;
                            } catch (Throwable unused) {
                            }
                            result.success(Boolean.valueOf(hasImage));
                            return;
                        }
                    } else if (call.method.equals("toJpeg")) {
                        String path = (String) call.argument("path");
                        if (path == null) {
                            result.error("bad-args", "path required", null);
                            return;
                        } else {
                            // Optional arguments get defaults. For example, {"path": "/a.png"}
                            // becomes toJpeg(context, "/a.png", null, 85): there is no edge limit
                            // and the quality is 85.
                            Number maxEdgeNumber = (Number) call.argument("maxEdge");
                            Integer maxEdge = maxEdgeNumber != null ? Integer.valueOf(maxEdgeNumber.intValue()) : null;
                            Number qualityNumber = (Number) call.argument("quality");
                            int quality = qualityNumber != null ? qualityNumber.intValue() : 85;
                            // The conversion runs on ImageConverter's executor, and the
                            // TaskRunnable holds the result and answers it later, so this call
                            // returns at once.
                            ImageJob supplier = () -> ImageConverter.toJpeg(appContext, path, maxEdge, quality);
                            ImageConverter.executor.execute(new TaskRunnable(15, supplier, result));
                            return;
                        }
                    }
                } else if (call.method.equals("clipboardImage")) {
                    // This uses the same executor and TaskRunnable mode as toJpeg, with the
                    // clipboard provider as the job.
                    ImageConverter.executor.execute(new TaskRunnable(15, new ClipboardImageProvider(appContext, 1), result));
                    return;
                }
                result.notImplemented();
                return;
            case 2:
                if (call.method.equals("execute")) {
                    // A missing kind becomes the empty string, which reaches the default branch as
                    // unknown-action. Missing args become an empty map, so any required lookup
                    // fails and is reported as invalid-arguments.
                    String kind = (String) call.argument("kind");
                    if (kind == null) {
                        kind = "";
                    }
                    Map map = (Map) call.argument("args");
                    if (map == null) {
                        map = EmptyMap.INSTANCE;
                    }
                    // first holds an intent spec to launch, or second holds a ready status;
                    // exactly one is set. A null status below means the spec should be launched.
                    Interval pair;
                    try {
                        switch (kind) {
                            case "add_event": {
                                // requireNonNull turns a missing title into a
                                // NullPointerException, which the catch below reports as
                                // invalid-arguments.
                                String title = (String) Objects.requireNonNull(map.get("title"));
                                long startMillis = ((Number) map.get("startMillis")).longValue();
                                Number endMillis = (Number) map.get("endMillis");
                                IntentSpec eventIntent = IntentFactory.createCalendarEvent(title, startMillis,
                                        endMillis != null ? Long.valueOf(endMillis.longValue()) : null,
                                        (String) map.get("location"), (String) map.get("notes"));
                                pair = new Interval(eventIntent, null);
                                break;
                            }
                            case "set_alarm": {
                                int hour = ((Number) map.get("hour")).intValue();
                                int minute = ((Number) map.get("minute")).intValue();
                                String label = (String) map.get("label");
                                List days = (List) map.get("days");
                                ArrayList<Integer> dayList;
                                if (days != null) {
                                    // Each day arrives as any Number and is narrowed to an
                                    // Integer. A non-number entry throws a ClassCastException,
                                    // which is caught below. Absent days are passed on as null.
                                    dayList = new ArrayList<>(Iterables.collectionSizeOrDefault(days));
                                    for (Object day : days) {
                                        dayList.add(Integer.valueOf(((Number) day).intValue()));
                                    }
                                } else {
                                    dayList = null;
                                }
                                IntentSpec alarmIntent = IntentFactory.createAlarm(hour, minute, label, dayList);
                                pair = new Interval(alarmIntent, null);
                                break;
                            }
                            case "set_timer": {
                                IntentSpec timerIntent = IntentFactory.createTimer(((Number) map.get("seconds")).intValue(),
                                        (String) map.get("label"));
                                pair = new Interval(timerIntent, null);
                                break;
                            }
                            case "open_link": {
                                IntentSpec linkIntent = IntentFactory.createUrlIntent((String) Objects.requireNonNull(map.get("url")));
                                pair = new Interval(linkIntent, null);
                                break;
                            }
                            case "add_reminder":
                                // Reminders are answered as unsupported without launching
                                // anything.
                                pair = new Interval(null, new ActionStatus("unsupported", "android-has-no-reminder-intent"));
                                break;
                            default:
                                pair = new Interval(null, new ActionStatus("unsupported", "unknown-action"));
                                break;
                        }
                    } catch (IllegalArgumentException | ClassCastException | NullPointerException e) {
                        pair = new Interval(null, new ActionStatus("error", "invalid-arguments"));
                    }
                    IntentSpec spec = (IntentSpec) pair.first;
                    ActionStatus status = (ActionStatus) pair.second;
                    if (status == null) {
                        // Launch directly so a missing handler or refused permission is reported back.
                        IntentLauncher launcher = new IntentLauncher(appContext, 0);
                        try {
                            // done is recorded only if launch returns without throwing. The
                            // specific exceptions are caught before the general Exception so that
                            // each one keeps its own detail.
                            launcher.launch(spec);
                            status = new ActionStatus("done", null);
                        } catch (ActivityNotFoundException e) {
                            status = new ActionStatus("unsupported", "no-app-can-handle-this");
                        } catch (SecurityException e) {
                            status = new ActionStatus("denied-permission", "system-refused");
                        } catch (Exception e) {
                            status = new ActionStatus("error", "start-failed");
                        }
                    }
                    String detail = status.detail;
                    String statusName = status.status;
                    Map response;
                    // A null detail gives a one-entry map. For example, a successful launch
                    // answers {"status": "done"}, while an unknown kind answers {"status":
                    // "unsupported", "detail": "unknown-action"}.
                    if (detail == null) {
                        response = Collections.singletonMap("status", statusName);
                    } else {
                        response = MapBuilder.build(new Interval("status", statusName), new Interval("detail", detail));
                    }
                    result.success(response);
                } else if (call.method.equals("supports")) {
                    // The answer is true only when the kind argument is one of SUPPORTED_ACTIONS.
                    // A missing kind is looked up as null.
                    result.success(Boolean.valueOf(JoinUtils.contains(IntentFactory.SUPPORTED_ACTIONS, call.argument("kind"))));
                } else {
                    result.notImplemented();
                }
                return;
            case 3:
                switch (call.method) {
                    case "showLocal": {
                        Object arguments = call.arguments;
                        // Arguments that are not a map, or that lack a numeric id or a string
                        // kind, skip all the work and answer false.
                        Map payload = arguments instanceof Map ? (Map) arguments : null;
                        boolean shown = false;
                        if (payload != null) {
                            Object idValue = payload.get("id");
                            Number idNumber = idValue instanceof Number ? (Number) idValue : null;
                            if (idNumber != null) {
                                int id = idNumber.intValue();
                                Object kindValue = payload.get("kind");
                                String kind = kindValue instanceof String ? (String) kindValue : null;
                                if (kind != null) {
                                    Object sidValue = payload.get("sid");
                                    // The other string fields default to empty when they are
                                    // absent or not strings, so later length checks never see
                                    // null.
                                    String sid = sidValue instanceof String ? (String) sidValue : "";
                                    Object pcIdValue = payload.get("pcId");
                                    String pcId = pcIdValue instanceof String ? (String) pcIdValue : "";
                                    Object titleValue = payload.get("title");
                                    String title = titleValue instanceof String ? (String) titleValue : "";
                                    Object bodyValue = payload.get("body");
                                    String body = bodyValue instanceof String ? (String) bodyValue : "";
                                    Object replyValue = payload.get("reply");
                                    Map replyMap = replyValue instanceof Map ? (Map) replyValue : null;
                                    PushLink replyTarget = null;
                                    if (replyMap != null) {
                                        Object urlValue = replyMap.get("url");
                                        String replyUrl = urlValue instanceof String
                                                ? StringUtils.trimEnd((String) urlValue, '/') : null;
                                        // Only https URLs with something after the scheme are accepted.
                                        if (replyUrl != null && (!StringPrefixes.startsWith(replyUrl, "https://", false)
                                                || replyUrl.length() <= 8)) {
                                            replyUrl = null;
                                        }
                                        Object roomValue = replyMap.get("room");
                                        String room = roomValue instanceof String ? (String) roomValue : null;
                                        // room must be exactly 32 lowercase hex characters. A
                                        // reply target is built only when both the URL and the
                                        // room pass their checks.
                                        if (room != null && !Pattern.compile("^[0-9a-f]{32}$").matcher(room).matches()) {
                                            room = null;
                                        }
                                        if (replyUrl != null && room != null) {
                                            replyTarget = new PushLink(replyUrl, room);
                                        }
                                    }
                                    Object keyIdValue = payload.get("keyId");
                                    String keyId = keyIdValue instanceof String ? (String) keyIdValue : null;
                                    // A key id that is absent or not exactly 16 lowercase hex
                                    // characters is passed on as the empty string.
                                    if (keyId == null || !Pattern.compile("^[0-9a-f]{16}$").matcher(keyId).matches()) {
                                        keyId = "";
                                    }
                                    // For example, id 7 gives the tag "dsh.local.7". Together with
                                    // the fixed notification id 4243, this tag is what cancelLocal
                                    // later uses to remove the same notification.
                                    String tag = "dsh.local." + id;
                                    Notification.Builder builder = PushNotifications.createNotificationBuilder(appContext, title, body, kind)
                                            .setContentIntent(PushNotifications.createOpenPendingIntent(appContext, tag, sid, pcId));
                                    // Only approvals that are not plans get formatted content. The
                                    // command is optional and is passed as null when it is absent
                                    // or not a string.
                                    if (kind.equals("approval") && !Equality.areEqual(payload.get("plan"), Boolean.TRUE)) {
                                        Object command = payload.get("command");
                                        PushNotifications.applyFormattedContent(builder, body,
                                                command instanceof String ? (String) command : null);
                                    }
                                    Object pcValue = payload.get("pc");
                                    if (pcValue instanceof String) {
                                        // The PC name is set as sub-text only if it is non-empty
                                        // after trimming, so a value of "  " is ignored.
                                        String pcName = StringUtils.trim((String) pcValue).toString();
                                        if (pcName.length() > 0) {
                                            builder.setSubText(pcName);
                                        }
                                    }
                                    Object approvalValue = payload.get("approvalId");
                                    String approvalId = approvalValue instanceof String ? (String) approvalValue : null;
                                    // An approval id must be 1 to 200 characters. Otherwise it
                                    // becomes null, which disables every approve and decline
                                    // button below.
                                    if (approvalId != null && (approvalId.length() <= 0 || approvalId.length() > 200)) {
                                        approvalId = null;
                                    }
                                    String askId = kind.equals("approval") ? approvalId : null;
                                    // Both approval and question kinds are reported as needs-you,
                                    // and any other kind is passed through unchanged. The ask type
                                    // and ask id are set only for approvals that have a valid id.
                                    String kindExtra = !kind.equals("approval") && !kind.equals("question") ? kind
                                            : "needs-you";
                                    Interval[] extras = {
                                            new Interval("dsh.kind", kindExtra),
                                            new Interval("dsh.sid", sid),
                                            new Interval("dsh.pcId", pcId),
                                            new Interval("dsh.askType", askId != null ? "approval" : null),
                                            new Interval("dsh.askId", askId)};
                                    // Only non-empty values are attached as extras.
                                    ArrayList<Interval> presentExtras = new ArrayList<>();
                                    // The bound of 5 matches the five entries of extras.
                                    for (int i = 0; i < 5; i++) {
                                        Interval extra = extras[i];
                                        String key = (String) extra.first;
                                        String value = (String) extra.second;
                                        // For example, a done notification with an empty sid keeps
                                        // only dsh.kind and dsh.pcId, because the empty sid and
                                        // the null ask fields are dropped.
                                        if (value != null && value.length() > 0) {
                                            presentExtras.add(new Interval(key, value));
                                        }
                                    }
                                    builder.addExtras(PushNotifications.bundleFromMap(MapBuilder.toMap(presentExtras)));
                                    // While the shared suppressActions flag is set, the
                                    // notification is posted with no buttons at all.
                                    if (!NotificationFlags.suppressActions) {
                                        // A plan approval offers a view-plan button that opens the
                                        // app and a decline button; the wearable gets the decline
                                        // action only.
                                        if (kind.equals("approval") && approvalId != null
                                                && Equality.areEqual(payload.get("plan"), Boolean.TRUE)) {
                                            builder.addAction(PushNotifications.createActionFromResource(R.string.push_view_plan,
                                                    PushNotifications.createOpenPendingIntent(appContext, tag, sid, pcId), appContext));
                                            Notification.Action declineAction = PushNotifications.createBroadcastAction(appContext,
                                                    PushNotifications.createLocalAnswerIntent(appContext, tag, payload, title, sid, pcId,
                                                            replyTarget, keyId, "approval", approvalId, "decline"),
                                                    tag, "decline", R.string.push_decline);
                                            builder.addAction(declineAction);
                                            builder.extend(new Notification.WearableExtender().addAction(declineAction));
                                            builder.setCategory("reminder");
                                        } else if (kind.equals("approval") && approvalId != null
                                                && Equality.areEqual(payload.get("risk"), "high")) {
                                            Notification.Action[] actions = new Notification.Action[2];
                                            Notification.Action approveAction = actions[0] = PushNotifications.createBroadcastAction(
                                                    appContext, PushNotifications.createLocalAnswerIntent(appContext, tag, payload, title, sid,
                                                            pcId, replyTarget, keyId, "approval", approvalId, "approve"),
                                                    tag, "approve", R.string.push_approve);
                                            Notification.Action declineAction = actions[1] = PushNotifications.createBroadcastAction(
                                                    appContext, PushNotifications.createLocalAnswerIntent(appContext, tag, payload, title, sid,
                                                            pcId, replyTarget, keyId, "approval", approvalId, "decline"),
                                                    tag, "decline", R.string.push_decline);
                                            builder.addAction(approveAction);
                                            builder.addAction(declineAction);
                                            builder.addAction(PushNotifications.createActionFromResource(R.string.push_view,
                                                    PushNotifications.createOpenPendingIntent(appContext, tag, sid, pcId), appContext));
                                            builder.extend(new Notification.WearableExtender()
                                                    .addActions(Arrays.asList(actions)));
                                            builder.setCategory("reminder");
                                        } else if (kind.equals("approval") && approvalId != null) {
                                            builder.addAction(PushNotifications.createBroadcastAction(appContext,
                                                    PushNotifications.createLocalAnswerIntent(appContext, tag, payload, title, sid, pcId,
                                                            replyTarget, keyId, "approval", approvalId, "approve"),
                                                    tag, "approve", R.string.push_approve));
                                            builder.addAction(PushNotifications.createBroadcastAction(appContext,
                                                    PushNotifications.createLocalAnswerIntent(appContext, tag, payload, title, sid, pcId,
                                                            replyTarget, keyId, "approval", approvalId, "decline"),
                                                    tag, "decline", R.string.push_decline));
                                            builder.addAction(PushNotifications.createActionFromResource(R.string.push_view,
                                                    PushNotifications.createOpenPendingIntent(appContext, tag, sid, pcId), appContext));
                                            builder.setCategory("reminder");
                                        } else if ((kind.equals("question") || kind.equals("done")) && sid.length() > 0) {
                                            builder.addAction(PushNotifications.createReplyAction(appContext,
                                                    PushNotifications.createLocalAnswerIntent(appContext, tag, payload, title, sid, pcId,
                                                            replyTarget, keyId, "message", tag, "message"),
                                                    tag));
                                        }
                                    }
                                    try {
                                        // Any failure while building or posting, including a
                                        // missing notification permission, is logged and answered
                                        // as false rather than sent as an error.
                                        PushNotifications.getNotificationManager(appContext).notify(tag, 4243, builder.build());
                                        shown = true;
                                    } catch (Throwable e) {
                                        Log.w("DshPush", "local notify failed", e);
                                        shown = false;
                                    }
                                }
                            }
                        }
                        result.success(Boolean.valueOf(shown));
                        return;
                    }
                    case "cancelLocal": {
                        // A missing id cancels nothing, and any cancel failure is swallowed. The
                        // caller always gets success.
                        Number idNumber = (Number) call.argument("id");
                        if (idNumber != null) {
                            int id = idNumber.intValue();
                            try {
                                Object notificationService = appContext.getSystemService("notification");
                                ((NotificationManager) notificationService).cancel("dsh.local." + id, 4243);
                            } catch (Throwable unused2) {
                            }
                        }
                        result.success(null);
                        return;
                    }
                    case "ensureKey": {
                        String pcId = (String) call.argument("pcId");
                        // ensureKey and forgetKey both require a non-empty pcId and queue the same
                        // KeyTask type, differing only in its last argument.
                        if (pcId == null || pcId.length() == 0) {
                            result.error("bad-args", "missing pcId", null);
                            return;
                        } else {
                            MainHandler.executor.execute(new KeyTask(appContext, pcId, result, 0));
                            return;
                        }
                    }
                    case "status": {
                        StatusReporter statusReporter = StatusReporter.INSTANCE;
                        int availability;
                        try {
                            // If the availability check throws, the answer is the status map built
                            // from a null token and false.
                            availability = PlayServices.INSTANCE.checkAvailability(appContext, PermissionNames.required);
                        } catch (Throwable unused4) {
                            result.success(StatusReporter.statusMap(null, false));
                            return;
                        }
                        // A token is requested only when the check returns 0 and the reporter says
                        // the device is supported. Otherwise the answer is the same empty status.
                        if (availability == 0 && statusReporter.isSupported(appContext)) {
                            // Whichever of the token callback and the timeout fires first answers.
                            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                            try {
                                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                                messaging.getToken().addOnCompleteListener(
                                        new EventStoreTask(appContext, atomicBoolean, result, 4));
                                // Both the token listener and the 8000 ms timeout posted on the
                                // main handler get the same flag and result, so the result is
                                // answered by whichever of them claims the flag.
                                MainHandler.handler.postDelayed(new DispatchRunnable2(appContext, atomicBoolean, result, 16), 8000L);
                                return;
                            } catch (Throwable unused3) {
                                // If the messaging client throws, the reply uses the token cached
                                // in the push preferences file, which may be null when none was
                                // ever stored.
                                MainHandler.replyStatus(atomicBoolean, result, appContext.getApplicationContext().getSharedPreferences("dsh_push", Context.MODE_PRIVATE).getString("fcm.token", null));
                                return;
                            }
                        }
                        result.success(StatusReporter.statusMap(null, false));
                        return;
                    }
                    case "takeLaunchAction": {
                        // A pending action takes priority. Otherwise the pending extras are
                        // wrapped as an open action: for example, {"sid": "s1"} becomes {"sid":
                        // "s1", "type": "open"}, and empty extras give {"type": "open"}.
                        Map launchAction = MainHandler.pendingAction;
                        if (launchAction == null) {
                            AnswerResult answerResult = MainHandler.pendingExtras;
                            if (answerResult != null) {
                                if (answerResult.isEmpty()) {
                                    launchAction = Collections.singletonMap("type", "open");
                                } else {
                                    // The extras are copied into a new map, so adding the type key
                                    // leaves the pending extras unchanged.
                                    Map<Object, Object> copy = new LinkedHashMap<>(answerResult);
                                    copy.put("type", "open");
                                    launchAction = copy;
                                }
                            } else {
                                launchAction = null;
                            }
                        }
                        result.success(launchAction);
                        // Only the field that supplied the answer is cleared. When a pending
                        // action was returned, the pending extras stay for a later call.
                        if (MainHandler.pendingAction != null) {
                            MainHandler.pendingAction = null;
                            return;
                        } else {
                            MainHandler.pendingExtras = null;
                            return;
                        }
                    }
                    case "delivered":
                        // Work for delivered runs as a BackgroundTask on MainHandler's executor,
                        // which answers the result itself.
                        MainHandler.executor.execute(new BackgroundTask(3, appContext, result));
                        return;
                    case "forgetKey": {
                        String pcId = (String) call.argument("pcId");
                        if (pcId == null || pcId.length() == 0) {
                            result.error("bad-args", "missing pcId", null);
                            return;
                        } else {
                            MainHandler.executor.execute(new KeyTask(appContext, pcId, result, 1));
                            return;
                        }
                    }
                    case "removeDelivered": {
                        Object ids = call.argument("ids");
                        // Identifiers are collected from the currently shown notifications, and
                        // entries whose identifier is not a string are skipped.
                        Iterable active = PushNotifications.listActiveNotifications(appContext);
                        ArrayList<String> activeIds = new ArrayList<>();
                        for (Object entry : active) {
                            Object identifier = ((Map) entry).get("identifier");
                            if (identifier instanceof String) {
                                activeIds.add((String) identifier);
                            }
                        }
                        Set activeIdSet = JoinUtils.toSet(activeIds);
                        // An ids argument that is not a list is treated as empty, so nothing is
                        // cancelled.
                        Iterable requested = ids instanceof List ? (List) ids : null;
                        if (requested == null) {
                            requested = EmptyList.INSTANCE;
                        }
                        ArrayList<String> requestedIds = new ArrayList<>();
                        for (Object requestedId : requested) {
                            if (requestedId instanceof String) {
                                requestedIds.add((String) requestedId);
                            }
                        }
                        // Only identifiers that are still shown are removed, each once.
                        ArrayList<String> matching = new ArrayList<>();
                        int size = requestedIds.size();
                        int index = 0;
                        // For example, requested ["a", "b", "a", "c"] with shown {"a", "c"} gives
                        // matching ["a", "a", "c"], which the set conversion below turns into "a"
                        // and "c".
                        while (index < size) {
                            String requestedId = requestedIds.get(index);
                            index++;
                            if (activeIdSet.contains(requestedId)) {
                                matching.add(requestedId);
                            }
                        }
                        List list = JoinUtils.toList(JoinUtils.toMutableSet(matching));
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            PushNotifications.cancelNotifications(appContext, (String) iterator.next());
                        }
                        list.size();
                        // The caller gets success whether or not anything matched.
                        result.success(null);
                        return;
                    }
                    default:
                        result.notImplemented();
                        return;
                }
            default:
                // Any channel value other than 0 to 3 serves only the sync method.
                if (!call.method.equals("sync")) {
                    result.notImplemented();
                } else {
                    String snapshot = (String) call.argument("snapshot");
                    List keys = (List) call.argument("keys");
                    if (keys == null) {
                        keys = EmptyList.INSTANCE;
                    }
                    // A missing snapshot answers false without queuing anything. Otherwise the
                    // snapshot and keys go to the sync executor, with keys defaulting to an empty
                    // list, and that task answers the result.
                    if (snapshot == null) {
                        result.success(Boolean.FALSE);
                    } else {
                        SyncExecutors.executor.execute(new DispatchRunnable(appContext, snapshot, keys, result, 9));
                    }
                }
                return;
        }
    }
}
