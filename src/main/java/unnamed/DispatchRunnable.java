/*
 * Packs one deferred callback into a Runnable. The kind chosen at construction picks which branch
 * of run executes, and target, first, second and third carry that branch's arguments, which are
 * cast back to their types only when run is called. Kinds 0, 1, 5 and 8 forward results or errors,
 * 2 and 3 replay camera capture outcomes, and 4 rebuilds the floating bubble's session and
 * notification panel. Kind 6 hands a call to MainActivity, 7 answers a push action, and 9 runs a
 * sync and posts its outcome. Kinds 10 to 12, and any other value, forward WebView client events
 * over a message channel.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Color;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.http.SslError;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;
import com.melrotec.remote.FloatingBubbleService;
import com.melrotec.remote.MainActivity;
import com.melrotec.remote.PushActionReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All five fields are final, so a task can be built on one thread and run later on another. The
 * casts in run assume each slot holds the type its kind expects; a wrong type surfaces as a
 * ClassCastException when run executes, not at construction.
 */
public final class DispatchRunnable implements Runnable {
    public final Object first;
    /**
     * Selects the branch in run. Values 0 to 12 have their own case, and any other value falls to
     * the HTTP error branch.
     */
    public final int kind;
    public final Object second;
    public final Object target;
    public final Object third;

    /**
     * Builds a kind 6 task. Later, run passes method, the activity, argument and the error sink to
     * MainActivity.handleCall in that order.
     */
    public DispatchRunnable(String method, MainActivity mainActivity, String argument, ErrorSink errorSink) {
        this.kind = 6;
        this.first = method;
        this.target = mainActivity;
        this.second = argument;
        this.third = errorSink;
    }

    /**
     * Builds a kind 7 task for a push answer. The pending result kept in third is finished by run
     * on every path through case 7, including the one that rethrows.
     */
    public DispatchRunnable(PushPayload2 pushPayload, String answer, PushActionReceiver pushActionReceiver, Context context, BroadcastReceiver.PendingResult pendingResult) {
        this.kind = 7;
        this.target = pushPayload;
        this.first = answer;
        this.second = context;
        this.third = pendingResult;
    }

    /**
     * General constructor for the other kinds. Its argument order (target, first, second, third,
     * kind) differs from the field order, and callers must supply objects of the types the chosen
     * case casts to.
     */
    public DispatchRunnable(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 1 pass the target and the three stored values unchanged to a static
            // method on the target's own class.
            case 0:
                AnyThreadResult.a((AnyThreadResult) this.target, (String) this.first, (String) this.second, this.third);
                return;
            case 1:
                AnyThreadSink.b((AnyThreadSink) this.target, (String) this.first, (String) this.second, this.third);
                return;
            case 2:
                // Kinds 2 and 3 replay a capture outcome on the holder's callback, so the callback
                // runs on whichever thread runs this task.
                CameraCaptureHolder cameraCaptureHolder = (CameraCaptureHolder) this.target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.first;
                CaptureRequest captureRequest = (CaptureRequest) this.second;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.third;
                cameraCaptureHolder.callback.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
                return;
            case 3:
                CameraCaptureHolder failedHolder = (CameraCaptureHolder) this.target;
                CameraCaptureSession failedSession = (CameraCaptureSession) this.first;
                CaptureRequest failedRequest = (CaptureRequest) this.second;
                CaptureFailure captureFailure = (CaptureFailure) this.third;
                failedHolder.callback.onCaptureFailed(failedSession, failedRequest, captureFailure);
                return;
            case 4:
                final FloatingBubbleService floatingBubbleService = (FloatingBubbleService) this.target;
                BubbleState bubbleState = (BubbleState) this.first;
                ArrayList sessions = (ArrayList) this.second;
                ArrayList notifications = (ArrayList) this.third;
                // The count and the refreshing flag are written before the null check on the list,
                // so they are updated even when the panel views do not exist yet.
                int unreadCount = bubbleState.count;
                floatingBubbleService.unreadCount = unreadCount;
                floatingBubbleService.refreshing = false;
                final LinearLayout sessionList = floatingBubbleService.sessionList;
                // Without a session list nothing is rendered, and the notification list is left
                // untouched as well.
                if (sessionList == null) {
                    return;
                }
                // Old rows are cleared first so that repeated refreshes do not stack entries.
                sessionList.removeAllViews();
                // Title choice: the first session's title wins. Failing that, the first
                // notification's title is used if it is a String that StringUtils.isBlank rejects;
                // otherwise currentTitle keeps its previous value. For example, with no sessions
                // and a first notification lacking a title, the title is unchanged.
                if (!sessions.isEmpty()) {
                    Object firstSession = CollectionOps.first(sessions);
                    floatingBubbleService.currentTitle = ((SessionItem) firstSession).title;
                } else if (!notifications.isEmpty()) {
                    Object firstTitle = ((Map) CollectionOps.first(notifications)).get("title");
                    String title = firstTitle instanceof String ? (String) firstTitle : null;
                    if (title == null) {
                        title = null;
                    } else if (StringUtils.isBlank(title)) {
                        title = null;
                    }
                    if (title != null) {
                        floatingBubbleService.currentTitle = title;
                    }
                }
                // Runs after the choice above, so it sees the new currentTitle.
                floatingBubbleService.updateTitle();
                final View sessionHeader = floatingBubbleService.sessionHeader;
                if (sessions.isEmpty()) {
                    if (sessionHeader != null) {
                        // Headers and lists are shown whether or not they have entries.
                        sessionHeader.setVisibility(View.VISIBLE);
                    }
                    sessionList.setVisibility(View.VISIBLE);
                    // With no sessions, a single localized placeholder row takes the place of
                    // session entries.
                    TextView emptyView = new TextView(floatingBubbleService);
                    emptyView.setText(floatingBubbleService.localized("暂无运行中的会话", "No active sessions"));
                    emptyView.setTextColor(Color.parseColor("#5C6470"));
                    emptyView.setTextSize(11.0f);
                    emptyView.setPadding(0, floatingBubbleService.dp((float) 2.0d), 0, floatingBubbleService.dp((float) 2.0d));
                    sessionList.addView(emptyView);
                } else {
                    if (sessionHeader != null) {
                        sessionHeader.setVisibility(View.VISIBLE);
                    }
                    sessionList.setVisibility(View.VISIBLE);
                    // At most three sessions are listed
                    Iterator sessionIterator = ((List) CollectionOps.take(3, sessions)).iterator();
                    while (sessionIterator.hasNext()) {
                        SessionItem sessionItem = (SessionItem) sessionIterator.next();
                        final String sessionId = sessionItem.id;
                        String state = sessionItem.state;
                        final String title = sessionItem.title;
                        TextView sessionView = new TextView(floatingBubbleService);
                        // Only the exact state "waiting" gets the alternate marker; any other
                        // state, including an unknown one, gets the plain dot.
                        sessionView.setText((Equality.areEqual(state, "waiting") ? "◉" : "●") + " " + title);
                        sessionView.setTextColor(Color.WHITE);
                        sessionView.setTextSize(12.5f);
                        sessionView.setMaxLines(1);
                        sessionView.setEllipsize(TextUtils.TruncateAt.END);
                        sessionView.setPadding(0, floatingBubbleService.dp(3.0f), 0, floatingBubbleService.dp(3.0f));
                        // Each listener captures its own session id, so a tap refers to that row's
                        // session.
                        sessionView.setOnClickListener(new SessionClickListener(floatingBubbleService, sessionId));
                        sessionList.addView(sessionView);
                    }
                }
                // A missing notification list ends the refresh here, before refreshPanel and
                // applyPanelState run.
                final LinearLayout notificationList = floatingBubbleService.notificationList;
                if (notificationList == null) {
                    return;
                }
                notificationList.removeAllViews();
                final View notificationHeader = floatingBubbleService.notificationHeader;
                final TextView unreadBadge = floatingBubbleService.unreadBadge;
                // With no notifications, the unread badge is hidden whatever unreadCount holds.
                if (notifications.isEmpty()) {
                    if (notificationHeader != null) {
                        notificationHeader.setVisibility(View.VISIBLE);
                    }
                    notificationList.setVisibility(View.VISIBLE);
                    if (unreadBadge != null) {
                        unreadBadge.setVisibility(View.GONE);
                    }
                    TextView emptyNotificationsView = new TextView(floatingBubbleService);
                    emptyNotificationsView.setText(floatingBubbleService.localized("暂无通知", "No notifications"));
                    emptyNotificationsView.setTextColor(Color.parseColor("#5C6470"));
                    emptyNotificationsView.setTextSize(11.0f);
                    emptyNotificationsView.setPadding(0, floatingBubbleService.dp((float) 2.0d), 0, floatingBubbleService.dp((float) 2.0d));
                    notificationList.addView(emptyNotificationsView);
                } else {
                    if (notificationHeader != null) {
                        notificationHeader.setVisibility(View.VISIBLE);
                    }
                    notificationList.setVisibility(View.VISIBLE);
                    if (unreadBadge != null) {
                        // The badge text is capped: a count of 150 shows "99+" and 7 shows "7". A
                        // count of 0 or less hides the badge on the next step, though its text is
                        // still set.
                        unreadBadge.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
                    }
                    if (unreadBadge != null) {
                        unreadBadge.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
                    }
                    // Unlike sessions, every notification gets a row; there is no limit here.
                    Iterator notificationIterator = notifications.iterator();
                    while (notificationIterator.hasNext()) {
                        // Each entry is read defensively. A missing or non-Boolean "unread" counts
                        // as read, a non-String title becomes empty text, and a non-Number time
                        // becomes 0.
                        Map map = (Map) notificationIterator.next();
                        Object unreadValue = map.get("unread");
                        Boolean unread = unreadValue instanceof Boolean ? (Boolean) unreadValue : null;
                        final boolean isUnread = unread != null ? unread.booleanValue() : false;
                        Object titleValue = map.get("title");
                        String notificationTitle = titleValue instanceof String ? (String) titleValue : null;
                        if (notificationTitle == null) {
                            notificationTitle = "";
                        }
                        Object timeValue = map.get("time");
                        Number number = timeValue instanceof Number ? (Number) timeValue : null;
                        final long time = number != null ? number.longValue() : 0L;
                        LinearLayout row = new LinearLayout(floatingBubbleService);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        row.setGravity(Gravity.CENTER_VERTICAL);
                        row.setPadding(0, floatingBubbleService.dp((float) 3.0d), 0, floatingBubbleService.dp((float) 3.0d));
                        // Every row gets an equal listener built from the service and code 9; no
                        // per-notification data is passed to it.
                        row.setOnClickListener(new NotificationClickListener(floatingBubbleService, 9));
                        TextView dotView = new TextView(floatingBubbleService);
                        dotView.setText(isUnread ? "●" : "○");
                        // Unread entries get the filled dot and accent color; read ones get the
                        // hollow dot and muted color.
                        dotView.setTextColor(isUnread ? Color.parseColor("#4D6BFE") : Color.parseColor("#5C6470"));
                        dotView.setTextSize(10.0f);
                        row.addView(dotView, new LinearLayout.LayoutParams(floatingBubbleService.dp((float) 16.0d), floatingBubbleService.dp((float) 20.0d)));
                        TextView titleView = new TextView(floatingBubbleService);
                        titleView.setText(notificationTitle);
                        titleView.setTextColor(isUnread ? Color.WHITE : Color.parseColor("#B4BCC6"));
                        titleView.setTextSize(12.0f);
                        titleView.setMaxLines(1);
                        titleView.setEllipsize(TextUtils.TruncateAt.END);
                        // A width of 0 with weight 1 lets the title fill the space left between
                        // the fixed 16dp marker and the 52dp time column.
                        row.addView(titleView, new LinearLayout.LayoutParams(0, floatingBubbleService.dp((float) 20.0d), 1.0f));
                        TextView timeView = new TextView(floatingBubbleService);
                        timeView.setText(floatingBubbleService.formatTime(time));
                        timeView.setTextColor(Color.parseColor("#5C6470"));
                        timeView.setTextSize(10.0f);
                        row.addView(timeView, new LinearLayout.LayoutParams(floatingBubbleService.dp((float) 52.0d), floatingBubbleService.dp((float) 20.0d)));
                        notificationList.addView(row);
                    }
                }
                // The panel is refreshed once all rows are in place, and then its current state is
                // reapplied.
                floatingBubbleService.refreshPanel();
                floatingBubbleService.applyPanelState(floatingBubbleService.panelState());
                return;
            case 5:
                // Kind 5 sends the error to the sink held in the target's delegate, not to the
                // target itself.
                ErrorSink errorSink = (ErrorSink) this.target;
                String errorCode = (String) this.first;
                String errorMessage = (String) this.second;
                Object errorDetails = this.third;
                ((ErrorSink) errorSink.delegate).error(errorCode, errorMessage, errorDetails);
                return;
            case 6:
                MainActivity.handleCall((String) this.first, (MainActivity) this.target, (String) this.second, (ErrorSink) this.third);
                return;
            case 7:
                PushPayload2 pushPayload = (PushPayload2) this.target;
                // The payload fields are read before the try, so the failure path can still
                // rebuild the notification with them.
                String body = pushPayload.pc;
                String title = pushPayload.title;
                String sessionId = pushPayload.tag;
                String answer = (String) this.first;
                Context context = (Context) this.second;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                boolean answered = false;
                handled:
                try {
                    // Sixteen random bytes are turned into a text nonce, which goes with the
                    // answer on both the local and the network path.
                    byte[] randomBytes = new byte[16];
                    PushPayloadCrypto.secureRandom.nextBytes(randomBytes);
                    String nonce = ArrayUtils.joinToString(randomBytes, "", new CallbackArgs(11), 30);
                    // Only payloads flagged for local answering try the main-thread path first.
                    if (pushPayload.canAnswerLocally) {
                        AnswerResult answerResult = pushPayload.buildLocalAnswer(answer, nonce);
                        // The local answer is run on the main thread; wait for it only when not already there
                        if (!Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            CountDownLatch countDownLatch = new CountDownLatch(1);
                            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                            MainHandler.handler.post(new DispatchRunnable2(countDownLatch, answerResult, atomicBoolean, 17));
                            // The wait is capped at 4000 ms. If the main thread has not set the
                            // flag by then, answered stays false and the network post below is
                            // tried.
                            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
                            answered = atomicBoolean.get();
                        }
                        // On the main thread nothing is posted, so answered stays false and
                        // control always falls through to postAnswer.
                        if (answered) {
                            PushNotifications.cancelNotifications(context, sessionId);
                            // Leaving the labelled block skips the network post but still reaches
                            // finish below.
                            break handled;
                        }
                    }
                    // If postAnswer returns false, the notification is replaced with an
                    // unreachable notice; on success, the session's notifications are cleared.
                    if (!PushActionReceiver.postAnswer(context, pushPayload, answer, nonce)) {
                        PushNotifications.showUnreachableNotification(context, sessionId, title, body);
                    } else {
                        PushNotifications.cancelNotifications(context, sessionId);
                    }
                } catch (Throwable e) {
                    try {
                        Log.w("DshPush", "answer failed", e);
                        PushNotifications.showUnreachableNotification(context, sessionId, title, body);
                    } catch (Throwable rethrown) {
                        pendingResult.finish();
                        throw rethrown;
                    }
                }
                pendingResult.finish();
                return;
            case 8:
                ((ErrorSink) this.target).error((String) this.first, (String) this.second, this.third);
                return;
            case 9:
                Context syncContext = (Context) this.target;
                String path = (String) this.first;
                List<String> items = (List) this.second;
                ErrorSink syncResult = (ErrorSink) this.third;
                // Because synced starts false, a sync that throws is logged and reported as false
                // instead of propagating.
                boolean synced = false;
                try {
                    synced = SyncExecutors.sync(syncContext, path, items);
                } catch (Throwable e) {
                    Log.w("DshWear", "sync failed", e);
                }
                // The outcome is posted to the main handler, so the sink is called there after the
                // sync has finished on this thread.
                SyncExecutors.mainHandler.post(new SyncCallback(syncResult, synced, 1));
                return;
            case 10:
                WebViewClientBridge resubmitClient = (WebViewClientBridge) this.target;
                WebView resubmitView = (WebView) this.first;
                Message dontResend = (Message) this.second;
                Message resend = (Message) this.third;
                WebViewClientApi resubmitApi = resubmitClient.api;
                // Each WebView branch follows one pattern. If the client is no longer registered
                // in the instance manager, a missing-instance ChannelError is passed to
                // ResultUtils.failure and nothing is sent. Otherwise the client and the three
                // event arguments are sent as one list on the event's channel, with the reply
                // going to a ReplyCallback.
                CallbackArgs resubmitCallback = new CallbackArgs(28);
                ProxyRegistrar resubmitRegistrar = resubmitApi.registrar;
                if (!((InstanceRegistry) resubmitRegistrar.instanceManager).containsInstance(resubmitClient)) {
                    ResultUtils.failure(new ChannelError("missing-instance-error",
                            "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.",
                            ""));
                } else {
                    ChannelMessenger resubmitMessenger = (ChannelMessenger) resubmitRegistrar.messenger;
                    ChannelCodec resubmitCodec = resubmitRegistrar.codec();
                    new PigeonChannel(resubmitMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", resubmitCodec,
                            null).send(ListUtils.listOf(resubmitClient, resubmitView, dontResend, resend), new ReplyCallback(10, resubmitCallback));
                }
                return;
            case 11:
                WebViewClientBridge sslClient = (WebViewClientBridge) this.target;
                WebView sslView = (WebView) this.first;
                SslErrorHandler sslHandler = (SslErrorHandler) this.second;
                SslError sslError = (SslError) this.third;
                WebViewClientApi sslApi = sslClient.api;
                // Kind 11 follows the same flow as kind 10 for SSL errors, with ReplyCallback code
                // 11.
                CallbackArgs sslCallback = new CallbackArgs(28);
                ProxyRegistrar sslRegistrar = sslApi.registrar;
                if (!((InstanceRegistry) sslRegistrar.instanceManager).containsInstance(sslClient)) {
                    ResultUtils.failure(new ChannelError("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.",
                            ""));
                } else {
                    ChannelMessenger sslMessenger = (ChannelMessenger) sslRegistrar.messenger;
                    ChannelCodec sslCodec = sslRegistrar.codec();
                    new PigeonChannel(sslMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", sslCodec,
                            null).send(ListUtils.listOf(sslClient, sslView, sslHandler, sslError), new ReplyCallback(11, sslCallback));
                }
                return;
            case 12:
                WebViewClientBridge requestErrorClient = (WebViewClientBridge) this.target;
                WebView requestErrorView = (WebView) this.first;
                WebResourceRequest failedWebRequest = (WebResourceRequest) this.second;
                WebResourceError resourceError = (WebResourceError) this.third;
                WebViewClientApi requestErrorApi = requestErrorClient.api;
                // Kind 12 reports resource request errors, with ReplyCallback code 7.
                CallbackArgs requestErrorCallback = new CallbackArgs(28);
                ProxyRegistrar requestErrorRegistrar = requestErrorApi.registrar;
                if (!((InstanceRegistry) requestErrorRegistrar.instanceManager).containsInstance(requestErrorClient)) {
                    ResultUtils.failure(new ChannelError("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.",
                            ""));
                } else {
                    ChannelMessenger requestErrorMessenger = (ChannelMessenger) requestErrorRegistrar.messenger;
                    ChannelCodec requestErrorCodec = requestErrorRegistrar.codec();
                    new PigeonChannel(requestErrorMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                            requestErrorCodec, null).send(ListUtils.listOf(requestErrorClient, requestErrorView, failedWebRequest, resourceError), new ReplyCallback(7, requestErrorCallback));
                }
                return;
            default:
                // Kind 13 and any other value not matched above arrive here as an HTTP error
                // event, with ReplyCallback code 0.
                WebViewClientBridge httpClient = (WebViewClientBridge) this.target;
                WebView httpView = (WebView) this.first;
                WebResourceRequest httpRequest = (WebResourceRequest) this.second;
                WebResourceResponse httpResponse = (WebResourceResponse) this.third;
                WebViewClientApi httpApi = httpClient.api;
                CallbackArgs httpCallback = new CallbackArgs(28);
                ProxyRegistrar httpRegistrar = httpApi.registrar;
                if (!((InstanceRegistry) httpRegistrar.instanceManager).containsInstance(httpClient)) {
                    ResultUtils.failure(new ChannelError("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.",
                            ""));
                } else {
                    ChannelMessenger httpMessenger = (ChannelMessenger) httpRegistrar.messenger;
                    ChannelCodec httpCodec = httpRegistrar.codec();
                    new PigeonChannel(httpMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", httpCodec,
                            null).send(ListUtils.listOf(httpClient, httpView, httpRequest, httpResponse), new ReplyCallback(0, httpCallback));
                }
                return;
        }
    }
}
