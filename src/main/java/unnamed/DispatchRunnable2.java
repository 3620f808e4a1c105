/*
 * Packs one deferred task into a single Runnable. A kind code and three untyped slots are fixed at
 * construction, and run switches on the kind, casts the slots back and performs that task once.
 * The tasks are unrelated: delivering results or errors, scheduling a transport event, loading
 * emoji metadata, handling a messaging intent, updating a floating bubble, staging shared content
 * into files, relaying call answers over a method channel, and forwarding WebView client callbacks
 * over a Pigeon channel. Callers must pair each kind with the slot types its branch expects. Kind
 * 4 alone also uses the scheduleCallback field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.cloudwebrtc.webrtc.GetUserMediaImpl;
import com.melrotec.remote.FloatingBubbleService;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import kotlin.io.FilesKt;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Three untyped slots whose meaning is set by kind. Each branch of run casts them back to the
     * types its constructor stored, so a slot of the wrong type fails there with a
     * ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Selects the branch of run. Values 0 to 24 have their own case, and anything else, such as 25
     * or -1, falls to the default branch, which forwards a WebViewClient requestLoading callback.
     */
    public final int kind;
    // Kind 4 only: told of the scheduling's outcome, null on success.
    public TransportScheduleCallback scheduleCallback;

    /**
     * Kind 6: run reads arg0 as h20, arg1 as h60 and arg2 as CompletionCallback.
     */
    public DispatchRunnable2(h20 target, h60 request, CompletionCallback callback) {
        this.kind = 6;
        this.arg0 = target;
        this.arg1 = request;
        this.arg2 = callback;
    }

    /**
     * Kind 4 keeps the callback in its own field, so the slots hold scheduler, transport context
     * and event in that order, and run reads them back in the same order.
     */
    public DispatchRunnable2(TransportScheduler scheduler, TransportContext transportContext, TransportScheduleCallback scheduleCallback, EventInternal event) {
        this.kind = 4;
        this.arg0 = scheduler;
        this.arg1 = transportContext;
        this.arg2 = event;
        this.scheduleCallback = scheduleCallback;
    }

    /**
     * Used for kinds 1 and 2: target goes to arg0, source to arg1 and extra to arg2, matching how
     * those branches cast the slots, while kind is whatever the caller passes.
     */
    public DispatchRunnable2(zi target, yi converter, qs1 source, Object extra, int kind) {
        this.kind = kind;
        this.arg0 = target;
        this.arg1 = source;
        this.arg2 = extra;
    }

    /**
     * Kind 7 runs the same accept-then-report sequence as kind 6, but on a d60 target.
     */
    public DispatchRunnable2(d60 target, h60 request, CompletionCallback callback) {
        this.kind = 7;
        this.arg0 = target;
        this.arg1 = request;
        this.arg2 = callback;
    }

    /**
     * Kind 15 stages shared content: arg0 is the context, arg1 the optional shared text and arg2
     * the list that run iterates as List<Uri>.
     */
    public DispatchRunnable2(Context context, String text, List uris) {
        this.kind = 15;
        this.arg2 = uris;
        this.arg0 = context;
        this.arg1 = text;
    }

    /**
     * General form for the kinds without a dedicated constructor; the caller chooses kind and must
     * supply the slots in the order that branch casts them.
     */
    public DispatchRunnable2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
    }

    /**
     * Every branch ends in return, so one call runs exactly one task, on whatever thread executes
     * this runnable.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) this.arg0;
                ResultsListenerOwner owner = (ResultsListenerOwner) this.arg1;
                List results = (List) this.arg2;
                // A non-null error wins: the listener gets onError, and the results list is
                // ignored even if it was also supplied.
                if (error != null) {
                    owner.listener.onError(error);
                } else {
                    owner.listener.onResults(results);
                }
                return;
            }
            case 1: {
                zi target = (zi) this.arg0;
                qs1 source = (qs1) this.arg1;
                x3 extra = (x3) this.arg2;
                // Cases 1 and 2 differ only in the method called on target and the type of extra;
                // both pass source through the static yi.c first.
                target.b(yi.c(source), extra);
                return;
            }
            case 2: {
                zi target = (zi) this.arg0;
                qs1 source = (qs1) this.arg1;
                t54 extra = (t54) this.arg2;
                target.c(yi.c(source), extra);
                return;
            }
            case 3: {
                ArrayList list = (ArrayList) this.arg0;
                vc1 update = (vc1) this.arg1;
                String id = (String) this.arg2;
                // Only IllegalArgumentException is swallowed here; any other exception from id(),
                // receiver() or receive escapes run.
                try {
                    int size = list.size();
                    ReceiverEntry match = null;
                    // Linear scan: the first candidate whose id() matches id wins, and later
                    // duplicates are never reached.
                    for (int index = 0; index < size; index++) {
                        ReceiverEntry candidate = (ReceiverEntry) list.get(index);
                        if (Equality.areEqual(candidate.id(), id)) {
                            match = candidate;
                            break;
                        }
                    }
                    // No matching entry, or a match whose receiver is null, ends the branch
                    // quietly and the update is dropped.
                    if (match != null) {
                        r91 receiver = match.receiver();
                        if (receiver != null) {
                            receiver.receive(update);
                            return;
                        }
                    }
                    return;
                } catch (IllegalArgumentException e) {
                    // ignored
                }
                return;
            }
            case 4: {
                TransportScheduler scheduler = (TransportScheduler) this.arg0;
                TransportContext transportContext = (TransportContext) this.arg1;
                String backendName = transportContext.backendName;
                EventInternal event = (EventInternal) this.arg2;
                Logger logger = TransportScheduler.logger;
                // Any exception while scheduling is logged and handed to the callback, so this
                // runnable never throws to its executor.
                try {
                    // An unregistered backend is logged as a warning, the callback is told, and the
                    // event goes no further.
                    TransportBackend backend = scheduler.backendRegistry.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        scheduleCallback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        // The backend decorates the event before it is handed to scheduler.guard
                        // together with the context.
                        EventInternal decorated = ((CctTransportBackend) backend).decorate(event);
                        scheduler.guard.runCriticalSection(new PersistEventTask(scheduler, transportContext, decorated, 1));
                        // Success is reported only after runCriticalSection returns; if it throws,
                        // the catch reports that exception instead.
                        scheduleCallback.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    scheduleCallback.onSchedule(e);
                }
                return;
            }
            case 5: {
                h20 target = (h20) this.arg0;
                Runnable runnable = (Runnable) this.arg1;
                Runnable otherRunnable = (Runnable) this.arg2;
                // Exactly one of the two runnables runs, chosen by target.j when run executes;
                // case 8 does the same with target.f on a d60.
                if (target.j) {
                    runnable.run();
                } else {
                    otherRunnable.run();
                }
                return;
            }
            case 6: {
                h20 target = (h20) this.arg0;
                h60 request = (h60) this.arg1;
                CompletionCallback callback = (CompletionCallback) this.arg2;
                try {
                    // callback.onSuccess(null) runs only if accept returns normally. A RuntimeException goes
                    // to callback.onFailure instead; other throwables propagate.
                    target.a.accept(request);
                    callback.onSuccess(null);
                } catch (RuntimeException e) {
                    callback.onFailure(e);
                }
                return;
            }
            case 7: {
                d60 target = (d60) this.arg0;
                h60 request = (h60) this.arg1;
                CompletionCallback callback = (CompletionCallback) this.arg2;
                try {
                    target.a.accept(request);
                    callback.onSuccess(null);
                } catch (RuntimeException e) {
                    callback.onFailure(e);
                }
                return;
            }
            case 8: {
                d60 target = (d60) this.arg0;
                Runnable runnable = (Runnable) this.arg1;
                Runnable otherRunnable = (Runnable) this.arg2;
                if (target.f) {
                    runnable.run();
                } else {
                    otherRunnable.run();
                }
                return;
            }
            case 9:
                // Kinds 9 and 10 hand their slots to static EglRenderer helpers, with a
                // CountDownLatch second and a frame or render listener third.
                EglRenderer.f((EglRenderer) this.arg0, (CountDownLatch) this.arg1, (EglRenderer.FrameListener) this.arg2);
                return;
            case 10:
                EglRenderer.b((EglRenderer) this.arg0, (CountDownLatch) this.arg1, (EglRenderer.RenderListener) this.arg2);
                return;
            case 11: {
                BackgroundDefaultLoader defaultLoader = (BackgroundDefaultLoader) this.arg0;
                MetadataRepoLoaderCallback callback = (MetadataRepoLoaderCallback) this.arg1;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg2;
                // Any Throwable in this try, including the exception raised for a null config,
                // goes to onFailed and shuts the executor down.
                try {
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(defaultLoader.context);
                    // A null config is turned into an exception so it reaches the catch block
                    // below.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestMetadataLoader metadataLoader = config.metadataLoader;
                    // The executor is stored under the loader's lock before loading starts, so code that
                    // syncs on that lock sees it.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = executor;
                    }
                    // On this path the executor is not shut down here; it goes with the callback
                    // into BackgroundLoaderCallback.
                    metadataLoader.load(new BackgroundLoaderCallback(callback, executor));
                } catch (Throwable e) {
                    callback.onFailed(e);
                    executor.shutdown();
                }
                return;
            }
            case 12: {
                FirebaseMessagingService service = (FirebaseMessagingService) this.arg0;
                Intent intent = (Intent) this.arg1;
                ResultHolder completion = (ResultHolder) this.arg2;
                // completion.setResult(null) runs in finally, so it fires even if handling the intent
                // throws; that exception still propagates.
                try {
                    service.b(intent);
                } finally {
                    completion.setResult(null);
                }
                return;
            }
            case 13: {
                String text = (String) this.arg0;
                FloatingBubbleService service = (FloatingBubbleService) this.arg1;
                String message = (String) this.arg2;
                // Example: text A shown at 10000 ms is skipped when it arrives again at 13000,
                // since 3000 is under 5000, but shown at 15000, since 15000 - 10000 = 5000 passes
                // the >= test; a different text shows at once.
                long now = System.currentTimeMillis();
                String lastText = service.lastText;
                BubbleTimeout idleTimeout = service.idleTimeout;
                Handler handler = service.handler;
                // The same text is shown again only after five seconds
                if (!text.equals(lastText) || now - service.lastTextAt >= 5000L) {
                    service.lastText = text;
                    service.lastTextAt = now;
                    // textCount grows only for texts that pass the check, before updateBadge and
                    // updateLayout run.
                    service.textCount++;
                    service.updateBadge();
                    service.updateLayout(false);
                    service.showText(message, service.bubbleAnchor(), 5000L, false);
                    // Removing idleTimeout before posting it again restarts one 60-second
                    // countdown from this text instead of queueing a second one.
                    handler.removeCallbacks(idleTimeout);
                    handler.postDelayed(idleTimeout, 60000L);
                }
                return;
            }
            // Kinds 14, 19, 20 and 21 only cast their slots in order and forward them to the named
            // method.
            case 14:
                GetUserMediaImpl.a((GetUserMediaImpl) this.arg0, (Integer) this.arg1, (Runnable) this.arg2);
                return;
            case 15: {
                List uris = (List) this.arg2;
                Context context = (Context) this.arg0;
                String text = (String) this.arg1;
                MethodInvoker channel = UriUtils.channel;
                ArrayList found = new ArrayList<>();
                // Each Uri yields at most one entry. Refused or failed URIs are skipped, so found
                // can hold fewer entries than uris, in the list's order.
                for (Uri uri : (List<Uri>) uris) {
                    String packageName = context.getPackageName();
                    HashMap entry = null;
                    // The refusal log shows only the scheme and authority of the refused Uri, not
                    // its path.
                    if (!UriUtils.isAllowed(uri, packageName)) {
                        Log.w("IncomingShare", "refused " + uri.getScheme() + "://" + uri.getAuthority());
                    } else {
                        File stagingDir = null;
                        try {
                            // If naming throws before stagingDir is assigned, it stays null and
                            // the catch below deletes nothing.
                            String name = UriUtils.safeFileName(UriUtils.displayName(context, uri));
                            stagingDir = UriUtils.stagingDir(context);
                            File target = new File(stagingDir, name);
                            InputStream input = context.getContentResolver().openInputStream(uri);
                            // openInputStream may return null; turning that into an IOException
                            // sends it through the same catch as other copy failures.
                            if (input == null) {
                                throw new IOException("cannot open");
                            }
                            try {
                                FileOutputStream output = new FileOutputStream(target);
                                try {
                                    // Copies in chunks of up to 1048576 bytes until read returns
                                    // -1; a 2621440-byte source, for example, could take reads of
                                    // 1048576, 1048576 and 524288 bytes before end of stream.
                                    byte[] buffer = new byte[1048576];
                                    while (true) {
                                        int read = input.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        output.write(buffer, 0, read);
                                    }
                                } catch (Throwable error) {
                                    StreamCloser.close(output, error);
                                    throw error;
                                }
                                // Output closes before input. On an error, each open stream is
                                // passed to StreamCloser.close with the error, and the error is rethrown.
                                output.close();
                            } catch (Throwable error) {
                                StreamCloser.close(input, error);
                                throw error;
                            }
                            // Input is closed only after output has closed without error, and the
                            // entry is built only after both closes succeed.
                            input.close();
                            Interval[] pairs = new Interval[3];
                            pairs[0] = new Interval("name", name);
                            pairs[1] = new Interval("path", target.getAbsolutePath());
                            // size is the staged file's length on disk after the copy, boxed as a
                            // Long for the map.
                            Long size = target.length();
                            pairs[2] = new Interval("size", size);
                            entry = MapBuilder.build(pairs);
                        } catch (Exception e) {
                            // Any Exception while naming, opening or copying logs only the
                            // exception's simple class name and drops this Uri's entry.
                            Log.w("IncomingShare", "not staged: ".concat(e.getClass().getSimpleName()));
                            if (stagingDir != null) {
                                // Delete the staging directory bottom-up
                                Iterator<File> files = FilesKt.walkBottomUp(stagingDir).iterator();
                                // deleted ends false if any file is neither deleted nor already
                                // gone; because delete() is evaluated before && deleted, every
                                // file is still tried after a failure.
                                boolean deleted = true;
                                while (files.hasNext()) {
                                    File file = files.next();
                                    deleted = (file.delete() || !file.exists()) && deleted;
                                }
                            }
                            entry = null;
                        }
                    }
                    if (entry != null) {
                        found.add(entry);
                    }
                }
                // Shared text is staged only when it is non-null and non-empty, so an empty string
                // adds no file.
                if (text != null && text.length() != 0) {
                    HashMap entry = null;
                    try {
                        // The file name carries a timestamp to the second in the yyyyMMdd-HHmmss
                        // pattern with Locale.US, so its digits do not depend on the device
                        // locale.
                        String stamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
                        File file = new File(UriUtils.stagingDir(context), "shared-" + stamp + ".txt");
                        // The result of StringUtils.take with 1000000 is what gets written,
                        // encoded as UTF-8 bytes.
                        String content = StringUtils.take(1000000, text);
                        Charset charset = StandardCharsets.UTF_8;
                        FileOutputStream output = new FileOutputStream(file);
                        try {
                            output.write(content.getBytes(charset));
                        } catch (Throwable error) {
                            StreamCloser.close(output, error);
                            throw error;
                        }
                        output.close();
                        Long size = file.length();
                        entry = MapBuilder.build(new Interval("name", file.getName()), new Interval("path", file.getAbsolutePath()), new Interval("size", size));
                    } catch (Exception e) {
                        Log.w("IncomingShare", "text not staged: ".concat(e.getClass().getSimpleName()));
                        entry = null;
                    }
                    if (entry != null) {
                        found.add(entry);
                    }
                }
                // All staged entries go to UriUtils.handler in one IncomingTask, and nothing is
                // posted when no file was staged.
                if (!found.isEmpty()) {
                    UriUtils.handler.post(new IncomingTask(0, found));
                }
                return;
            }
            case 16: {
                Context context = (Context) this.arg0;
                AtomicBoolean done = (AtomicBoolean) this.arg1;
                ErrorSink result = (ErrorSink) this.arg2;
                // The token is read from the application context's private dsh_push preferences
                // under fcm.token, and is null when that key is absent.
                MainHandler.replyStatus(done, result,
                        context.getApplicationContext().getSharedPreferences("dsh_push", Context.MODE_PRIVATE)
                                .getString("fcm.token", null));
                return;
            }
            case 17: {
                CountDownLatch latch = (CountDownLatch) this.arg0;
                AnswerResult args = (AnswerResult) this.arg1;
                AtomicBoolean done = (AtomicBoolean) this.arg2;
                MethodInvoker channel = MainHandler.channel;
                // Without a channel the latch is released at once, so a thread waiting on it is
                // not held; otherwise the LatchReply built from done and latch receives the reply.
                if (channel == null) {
                    latch.countDown();
                } else {
                    channel.invoke("wristAnswer", args, new LatchReply(done, latch, 0));
                }
                return;
            }
            case 18: {
                BooleanFlag replied = (BooleanFlag) this.arg0;
                ErrorSink result = (ErrorSink) this.arg1;
                PendingReply reply = (PendingReply) this.arg2;
                // replied.value is set before replying, so success is sent at most once through this
                // path.
                if (!replied.value) {
                    replied.value = true;
                    result.success(reply.value());
                }
                return;
            }
            case 19:
                ((o51) this.arg0).d((p82) this.arg1, (Map.Entry) this.arg2);
                return;
            case 20:
                VideoFileRenderer.d((VideoFileRenderer) this.arg0, (VideoFrame.I420Buffer) this.arg1, (VideoFrame) this.arg2);
                return;
            case 21:
                SpeechRecognitionPlugin.checkSupport((Activity) this.arg0, (String) this.arg1, (ErrorSink) this.arg2);
                return;
            case 22: {
                BooleanFlag replied = (BooleanFlag) this.arg0;
                SpeechRecognizer recognizer = (SpeechRecognizer) this.arg1;
                ErrorSink result = (ErrorSink) this.arg2;
                // The support check is completed with a fixed map saying onDevice is false for the
                // reason no-on-device, together with the replied flag, the recognizer and result.
                Interval[] pairs = new Interval[2];
                pairs[0] = new Interval("onDevice", Boolean.FALSE);
                pairs[1] = new Interval("reason", "no-on-device");
                SpeechRecognitionPlugin.completeSupportCheck(replied, recognizer, result, MapBuilder.build(pairs));
                return;
            }
            case 23: {
                CountDownLatch latch = (CountDownLatch) this.arg0;
                CallAnswer answer = (CallAnswer) this.arg1;
                AtomicBoolean done = (AtomicBoolean) this.arg2;
                MethodInvoker channel = CallBridge.channel;
                if (channel == null) {
                    latch.countDown();
                } else {
                    // pcId, type, id and sid are always put, while decision is added only when
                    // non-null.
                    AnswerResult args = new AnswerResult();
                    args.put("pcId", answer.pcId);
                    args.put("type", answer.type);
                    args.put("id", answer.id);
                    args.put("sid", answer.sid);
                    String decision = answer.decision;
                    if (decision != null) {
                        args.put("decision", decision);
                    }
                    String answerText = answer.text;
                    // Answer text is sent only in encrypted form; if TextCipher.encrypt returns
                    // null, an empty string goes under text, never the plain text.
                    if (answerText != null) {
                        SecureRandom random = PushPayloadCrypto.secureRandom;
                        String encrypted = TextCipher.encrypt(answerText);
                        args.put("text", encrypted == null ? "" : encrypted);
                    }
                    // Unlike case 17, the arguments pass through args.build() before answer is
                    // invoked.
                    channel.invoke("answer", args.build(), new LatchReply(done, latch, 1));
                }
                return;
            }
            case 24: {
                WebViewClientBridge client = (WebViewClientBridge) this.arg0;
                WebView view = (WebView) this.arg1;
                ClientCertRequest request = (ClientCertRequest) this.arg2;
                WebViewClientApi api = client.api;
                CallbackArgs callback = new CallbackArgs(28);
                ProxyRegistrar registrar = api.registrar;
                // If the client is not in the instance manager, a failed result is built and nothing
                // is sent on the channel.
                if (!((InstanceRegistry) registrar.instanceManager).containsInstance(client)) {
                    ResultUtils.failure(new ChannelError("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.",
                            ""));
                } else {
                    ChannelMessenger messenger = (ChannelMessenger) registrar.messenger;
                    ChannelCodec codec = registrar.codec();
                    // Client, view and request travel as a three-item list on the
                    // onReceivedClientCertRequest channel, using the registrar's messenger and
                    // codec, and the reply goes to a ReplyCallback built around callback.
                    new PigeonChannel(messenger,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest",
                            codec, null).send(ListUtils.listOf(client, view, request), new ReplyCallback(4, callback));
                }
                return;
            }
            // Any kind not matched above lands here, so this branch must get a
            // WebViewClientBridge, WebView and WebResourceRequest; it mirrors case 24 for the
            // requestLoading callback.
            default: {
                WebViewClientBridge client = (WebViewClientBridge) this.arg0;
                WebView view = (WebView) this.arg1;
                WebResourceRequest request = (WebResourceRequest) this.arg2;
                WebViewClientApi api = client.api;
                CallbackArgs callback = new CallbackArgs(28);
                ProxyRegistrar registrar = api.registrar;
                // As in case 24, a client missing from the instance manager gets a
                // missing-instance-error failure and no message is sent.
                if (!((InstanceRegistry) registrar.instanceManager).containsInstance(client)) {
                    ResultUtils.failure(new ChannelError("missing-instance-error",
                            "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.",
                            ""));
                } else {
                    ChannelMessenger messenger = (ChannelMessenger) registrar.messenger;
                    ChannelCodec codec = registrar.codec();
                    new PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec,
                            null).send(ListUtils.listOf(client, view, request), new ReplyCallback(5, callback));
                }
                return;
            }
        }
    }
}
