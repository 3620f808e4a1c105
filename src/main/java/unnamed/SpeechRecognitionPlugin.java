/*
 * Handles method calls for on-device speech recognition and raw microphone capture, keeping all
 * session state in static fields. handleMethodCall checks availability and permission first. On
 * start it resets the state, and startListening creates a fresh on-device recognizer, which may be
 * fed through a pipe from a shared PcmCapture. handleError restarts the recognizer on recoverable
 * errors, up to 30 times. finishWithResult tears everything down and completes the waiting result
 * callback at most once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.speech.SpeechRecognizer;

import com.melrotec.remote.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class SpeechRecognitionPlugin implements EventStreamHandler {
    public static final SpeechRecognitionPlugin INSTANCE = new SpeechRecognitionPlugin();
    /**
     * Every runnable posted here runs on the main looper: support-check timeouts, availability
     * checks, PCM events, cancel and stop.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static MainActivity activity;
    public static EventSinkImplementation eventSink;
    /**
     * Locale tag used for every recognizer intent that startListening builds, restarts included.
     */
    public static String language = "";
    /**
     * Collected text pieces. joinPartialResults merges them after the words taken from
     * partialText.
     */
    public static final ArrayList partialResults = new ArrayList();
    public static String partialText = "";
    public static boolean listening;
    public static SpeechRecognizer recognizer;
    public static final RecognitionCallbacks listener = new RecognitionCallbacks();
    public static ErrorSink resultCallback;
    /**
     * Counts restarts since the last start; handleError stops restarting once this reaches 30.
     */
    public static int restartCount;
    public static String errorCode;
    /**
     * pcmRequested marks capture started by start, which finishWithResult ends together with the
     * recognizer. pcmStarted marks standalone capture from pcmStart, which only pcmStop ends.
     */
    public static boolean pcmRequested;
    public static PcmCapture audioSession;
    public static boolean pcmStarted;
    /**
     * Callback of the outstanding permission request. A newer request first answers it with the
     * current status.
     */
    public static ErrorSink pendingResult;
    public static boolean rationaleShown;

    public static void checkSupport(Activity hostActivity, String languageTag, final ErrorSink outcome) {
        // The support check uses its own recognizer, separate from the recognizer field, and
        // completeSupportCheck destroys it.
        SpeechRecognizer recognizerInstance = SpeechRecognizer.createOnDeviceSpeechRecognizer(hostActivity);
        // Passed to both the support callback and the timeout task. completeSupportCheck tests and
        // sets it, so only the first completion through it answers.
        final BooleanFlag hasSettled = new BooleanFlag();
        recognizerInstance.checkRecognitionSupport(
                createRecognizerIntent(languageTag),
                hostActivity.getMainExecutor(),
                new SupportCheckCallback(languageTag, hasSettled, recognizerInstance, outcome)
        );
        // Gives up on the support check after three seconds.
        Runnable timeoutTask = new DispatchRunnable2(hasSettled, recognizerInstance, outcome, 22);
        mainHandler.postDelayed(timeoutTask, 3000L);
    }

    public static void handleMethodCall(final Activity hostActivity, MethodCall call, final ErrorSink outcome) {
        // A missing language argument becomes the empty tag before availability or start use it.
        String languageTag = (String) call.argument("language");
        if (languageTag == null) {
            languageTag = "";
        }
        switch (call.method) {
            case "availability":
                MainActivity parent = activity;
                // On-device recognition needs API 31 and a registered activity. Without either,
                // the answer is onDevice false with the reason unsupported.
                if (parent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Boolean deviceAvailable = SpeechRecognizer.isOnDeviceRecognitionAvailable(parent);
                    if (!deviceAvailable) {
                        outcome.success(MapBuilder.of(new Interval("onDevice", Boolean.FALSE),
                                new Interval("reason", "no-on-device")));
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        // API 31 and 32 report on-device support without shared PCM. From API 33
                        // the detailed check is posted to the main thread, and outcome is handed
                        // to it.
                        outcome.success(MapBuilder.of(new Interval("onDevice", Boolean.TRUE),
                                new Interval("sharedPcm", Boolean.FALSE)));
                    } else {
                        mainHandler.post(new DispatchRunnable2(parent, languageTag, outcome, 21));
                    }
                } else {
                    outcome.success(MapBuilder.of(new Interval("onDevice", Boolean.FALSE),
                            new Interval("reason", "unsupported")));
                }
                return;
            case "permission":
                outcome.success(getPermissionStatus());
                return;
            case "requestPermission": {
                Activity current = activity;
                if (current == null) {
                    outcome.success("restricted");
                    return;
                }
                // An existing grant answers at once, without a system dialog and without touching
                // pendingResult.
                if (getPermissionStatus().equals("granted")) {
                    outcome.success("granted");
                    return;
                }
                ErrorSink prior = pendingResult;
                if (prior != null) {
                    prior.success(getPermissionStatus());
                }
                pendingResult = outcome;
                // Whether a rationale should be shown is recorded just before the request, which
                // is sent with request code 2097.
                rationaleShown = current.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
                current.requestPermissions(
                        new String[]{"android.permission.RECORD_AUDIO"}, 2097
                );
                return;
            }
            case "openSettings":
                // Opens the app details settings page for the host's package in a new task, and
                // answers null without waiting.
                Intent settings = new Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + hostActivity.getPackageName())
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                hostActivity.startActivity(settings);
                outcome.success(null);
                return;
            case "start": {
                boolean pcmRequest = Equality.areEqual(call.argument("pcm"), Boolean.TRUE);
                MainActivity activityCtx = activity;
                // The checks run in this order: availability, then permission, then busy. Any
                // failure answers an error code and leaves the state unchanged.
                if (activityCtx == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    outcome.error("unavailable", null, null);
                    return;
                }
                if (!getPermissionStatus().equals("granted")) {
                    outcome.error("permission", null, null);
                    return;
                }
                // A recognizer or capture left from an earlier session, including a standalone
                // pcmStart capture, makes start fail with busy.
                if (listening || recognizer != null || audioSession != null) {
                    outcome.error("busy", null, null);
                    return;
                }
                // PCM sharing is honoured only from API 33; on older releases the pcm argument is
                // ignored. Capture starts before any state changes, so an audio failure leaves the
                // plugin idle.
                if (pcmRequest && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PcmCapture session = new PcmCapture(SpeechRecognitionPlugin::sendPcmChunk);
                    boolean started = session.start();
                    if (!started) {
                        outcome.error("audio", null, null);
                        return;
                    }
                    audioSession = session;
                    pcmRequested = true;
                }
                // Clears what the previous session left behind. restartCount returns to 0, so the
                // 30-restart budget counts from each start.
                language = languageTag;
                listening = true;
                partialResults.clear();
                partialText = "";
                resultCallback = null;
                restartCount = 0;
                errorCode = null;
                startListening(activityCtx);
                // start answers as soon as listening has been requested, and its success carries
                // no transcript.
                outcome.success(null);
                return;
            }
            case "pcmStart":
                // Standalone capture has no API check. It needs only the permission and an idle
                // plugin, and it sets pcmStarted rather than pcmRequested.
                if (getPermissionStatus().equals("granted")) {
                    if (listening || recognizer != null || audioSession != null) {
                        outcome.error("busy", null, null);
                        return;
                    }
                    PcmCapture session = new PcmCapture(SpeechRecognitionPlugin::sendPcmChunk);
                    boolean started = session.start();
                    if (!started) {
                        outcome.error("audio", null, null);
                        return;
                    }
                    audioSession = session;
                    pcmStarted = true;
                    outcome.success(null);
                    return;
                }
                outcome.error("permission", null, null);
                return;
            case "pcmStop":
                // Only standalone capture is stopped here; capture begun by start stays with the
                // recognizer session. The call succeeds either way.
                if (pcmStarted) {
                    stopPcmCapture();
                }
                outcome.success(null);
                return;
            case "cancel":
                // Cancel is posted to the main thread and acknowledged at once, before it has run.
                mainHandler.post(new CancelRunnable());
                outcome.success(null);
                return;
            case "excludeFromBackup":
                // Acknowledged with no further action.
                outcome.success(null);
                return;
            case "stop":
                // Stop gives outcome to the posted StopRunnable instead of answering here.
                mainHandler.post(new StopRunnable(outcome, 2));
                return;
            default:
                outcome.notImplemented();
        }
    }

    @Override
    public final void onCancel(Object arguments) {
        eventSink = null;
    }

    @Override
    public final void onListen(Object arguments, EventSinkProvider events) {
        // The sink is cast to EventSinkImplementation, so any other provider type fails here.
        // onCancel drops the sink again.
        eventSink = (EventSinkImplementation) events;
    }

    public static final void completeSupportCheck(BooleanFlag hasSettled, SpeechRecognizer recognizerInstance,
            ErrorSink outcome, Map result) {
        // The first call destroys the check's recognizer and answers. Later calls with the same
        // flag return without touching either.
        if (hasSettled.value) {
            return;
        }
        hasSettled.value = true;
        recognizerInstance.destroy();
        outcome.success(result);
    }

    public static void reportError(String errorName) {
        // Text already heard wins over the error. With the partial text "hello", the session
        // succeeds with "hello" and errorCode keeps its earlier value.
        String combined = joinPartialResults();
        if (StringUtils.isEmpty(combined)) {
            errorCode = errorName;
        }
        finishWithResult(
                StringUtils.isEmpty(combined) ? null : combined,
                StringUtils.isEmpty(combined) ? errorName : null
        );
    }

    public static final void handleError(Integer errorType) {
        boolean active = listening;
        boolean hasPending = resultCallback != null;
        int tries = restartCount;
        // Code 9 always reports permission. Otherwise, while listening with no result callback
        // waiting, codes 6, 7 or null restart and other codes report unavailable. Restarts stop at
        // 30: code 7 with restartCount 29 restarts once more, and the next such error finishes. In
        // every other state the session finishes with the text so far.
        ErrorAction decision = (errorType != null && errorType == 9)
                ? ErrorAction.PERMISSION
                : ((active && !hasPending)
                ? ((errorType != null && errorType != 7 && errorType != 6)
                ? ErrorAction.UNAVAILABLE
                : (tries >= 30 ? ErrorAction.FINISH : ErrorAction.RESTART))
                : ErrorAction.FINISH);
        switch (decision) {
            case FINISH:
                finishWithResult(joinPartialResults(), null);
                return;
            case PERMISSION:
                reportError("permission");
                return;
            case RESTART:
                restartCount++;
                MainActivity host = activity;
                // With no activity to create a recognizer, the restart gives up and finishes with
                // the text so far.
                if (host != null) {
                    startListening(host);
                    return;
                } else {
                    finishWithResult(joinPartialResults(), null);
                    return;
                }
            case UNAVAILABLE:
                reportError("unavailable");
                return;
            default:
                Logger2.noWhenBranchMatched();
                return;
        }
    }

    /**
     * Passed to PcmCapture as its chunk consumer. Each chunk is wrapped in a pcm event map, and
     * its delivery is posted to the main thread.
     */
    public static final void sendPcmChunk(byte[] chunk) {
        Map event = MapBuilder.of(new Interval("type", "pcm"), new Interval("data", chunk));
        Runnable deliver = new TaskRunner(17, event);
        mainHandler.post(deliver);
    }

    public static void finishWithResult(String payload, String errorKey) {
        // Listening is cleared first, so the plugin reads as idle from here on. PCM capture is
        // stopped only when it belongs to this recognizer session.
        listening = false;
        if (pcmRequested) {
            stopPcmCapture();
        }
        SpeechRecognizer current = recognizer;
        if (current != null) {
            current.destroy();
        }
        recognizer = null;
        ErrorSink sink = resultCallback;
        if (sink == null) {
            return;
        }
        // The callback is cleared before it is called, so a second finish cannot answer it twice.
        // An error key wins over the payload, and a null payload becomes the empty string.
        resultCallback = null;
        if (errorKey != null) {
            sink.error(errorKey, null, null);
            return;
        }
        sink.success(payload != null ? payload : "");
    }

    public static void startListening(Activity hostActivity) {
        SpeechRecognizer existing = recognizer;
        // Any earlier recognizer is destroyed first, so a restart from handleError never leaves
        // two running. Every instance shares the one listener.
        if (existing != null) {
            existing.destroy();
        }
        SpeechRecognizer fresh = SpeechRecognizer.createOnDeviceSpeechRecognizer(hostActivity);
        recognizer = fresh;
        fresh.setRecognitionListener(listener);
        Intent intent = createRecognizerIntent(language);
        // Feeds the recognizer from the shared PCM capture through a pipe.
        if (pcmRequested && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PcmCapture session = audioSession;
            if (session != null) {
                // Each start or restart gets a new pipe, and the old writer is closed before its
                // replacement is created.
                VoicePipeWriter old = session.pipeWriter;
                if (old != null) {
                    old.close();
                }
                session.pipeWriter = null;
                ParcelFileDescriptor incoming = null;
                try {
                    // duo[0] is the read end handed to the recognizer and duo[1] the write end;
                    // VoicePipeWriter keeps both. If the pipe cannot be created, the intent
                    // carries no audio-source extras.
                    ParcelFileDescriptor[] duo = ParcelFileDescriptor.createPipe();
                    session.pipeWriter = new VoicePipeWriter(Objects.requireNonNull(duo[0]), Objects.requireNonNull(duo[1]));
                    incoming = duo[0];
                } catch (IOException ignored) {
                }
                if (incoming != null) {
                    // Describes the piped audio as one channel at 16000 Hz, with encoding value 2.
                    intent.putExtra("android.speech.extra.AUDIO_SOURCE", incoming);
                    intent.putExtra("android.speech.extra.AUDIO_SOURCE_CHANNEL_COUNT", 1);
                    intent.putExtra("android.speech.extra.AUDIO_SOURCE_ENCODING", 2);
                    intent.putExtra("android.speech.extra.AUDIO_SOURCE_SAMPLING_RATE", 16000);
                }
            }
        }
        fresh.startListening(intent);
    }

    public static String joinPartialResults() {
        String fromBuffer = partialText;
        ArrayList parts = new ArrayList();
        // Words from partialText come first, then partialResults, and empty strings are dropped.
        // The rest are joined with single spaces and trimmed: partialResults "hello" and "world"
        // give "hello world" when partialText yields no words.
        for (Object item : CollectionOps.concat(CollectionUtils.split(fromBuffer), partialResults)) {
            String candidate = (String) item;
            if (!StringUtils.isEmpty(candidate)) {
                parts.add(item);
            }
        }
        String joined = CollectionOps.joinToString(parts, " ", null, null, null, 62);
        return StringUtils.trim(joined).toString();
    }

    public static void stopPcmCapture() {
        PcmCapture session = audioSession;
        if (session != null) {
            // Teardown runs in this order: clear running, close the pipe, stop recording, wait up
            // to 500 ms for the capture thread, and only then release the AudioRecord. Exceptions
            // from stop are ignored, and an interrupt during the wait is rethrown unchecked.
            session.running = false;
            VoicePipeWriter writer = session.pipeWriter;
            if (writer != null) {
                writer.close();
            }
            session.pipeWriter = null;
            AudioRecord record = session.audioRecord;
            session.audioRecord = null;
            if (record != null) {
                try {
                    record.stop();
                } catch (Exception ignored) {
                }
            }
            Thread worker = session.captureThread;
            if (worker != null) {
                try {
                    worker.join(500L);
                } catch (InterruptedException e) {
                    throw rethrow(e);
                }
            }
            session.captureThread = null;
            if (record != null) {
                record.release();
            }
        }
        // The session reference and both PCM flags are reset even when no capture existed.
        audioSession = null;
        pcmRequested = false;
        pcmStarted = false;
    }

    public static String getPermissionStatus() {
        MainActivity current = activity;
        // Without an activity the status is restricted. Otherwise a grant wins, and a missing
        // grant reads as undetermined unless the blocked flag in the dsh_voice preferences is set,
        // which makes it denied.
        if (current == null) {
            return "restricted";
        }
        int grant = current.checkSelfPermission("android.permission.RECORD_AUDIO");
        boolean isGranted = grant == PackageManager.PERMISSION_GRANTED;
        SharedPreferences prefs = current.getSharedPreferences("dsh_voice", Context.MODE_PRIVATE);
        boolean flagBlocked = prefs.getBoolean("blocked", false);
        prefs.getBoolean("dismissed", false);
        if (isGranted) {
            return "granted";
        }
        if (!flagBlocked) {
            return "undetermined";
        }
        return "denied";
    }

    public static Intent createRecognizerIntent(String localeTag) {
        // Requests free-form dictation in the given locale, with partial results, a preference for
        // offline recognition and a 4000 ms complete-silence length.
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", localeTag);
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
        intent.putExtra("android.speech.extra.PREFER_OFFLINE", true);
        intent.putExtra(
                "android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS",
                4000L
        );
        return intent;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
