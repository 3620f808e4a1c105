package com.melrotec.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.speech.RecognitionSupport;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import unnamed.ChannelMessenger;
import unnamed.ErrorSink;
import unnamed.SpeechRecognitionPlugin;
import unnamed.EventSinkImplementation;

/**
 * The speech channel MainActivity registers, called as the Dart side would. Robolectric's
 * recognizer and microphone are the device; the test feeds their results and PCM.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechChannelTest {
    private static final String MIC = "android.permission.RECORD_AUDIO";
    private MainActivity activity;
    private ChannelMessenger messenger;
    private EventSinkImplementation events;

    @Before public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor();
        events = new EventSinkImplementation();
        messenger.listen(MainActivity.SPEECH_EVENTS, null, events);
    }

    @After public void endSession() {
        // The plug-in's state is static: no session is left for the next test.
        SpeechRecognitionPlugin.finishWithResult(null, null);
        SpeechRecognitionPlugin.stopPcmCapture();
    }

    private ErrorSink call(String method, Object arguments) {
        ErrorSink reply = messenger.send(MainActivity.SPEECH_CHANNEL, method, arguments);
        idle();
        return reply;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShadowSpeechRecognizer recognizer() {
        return shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    private static Bundle texts(String text) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(text)));
        return bundle;
    }

    private void grant() {
        shadowOf(activity.getApplication()).grantPermissions(MIC);
    }

    @Test public void availabilityChecksOnDeviceSupportForTheLanguage() {
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true);
        ErrorSink installed = call("availability", Map.of("language", "en-US"));
        recognizer().triggerSupportResult(new RecognitionSupport.Builder()
                .setInstalledOnDeviceLanguages(List.of("en-US")).build());
        idle();
        assertEquals(Map.of("onDevice", true, "sharedPcm", true), installed.value);
        assertTrue(recognizer().isDestroyed());

        // A check that gets no answer gives up after three seconds.
        ErrorSink silent = call("availability", Map.of("language", "de-DE"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Map.of("onDevice", false, "reason", "no-on-device"), silent.value);

        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(false);
        assertEquals(Map.of("onDevice", false, "reason", "no-on-device"), call("availability", null).value);
        assertNull(call("excludeFromBackup", null).value);
    }

    @Test public void permissionIsRequestedAndSettingsOpen() {
        assertEquals("undetermined", call("permission", null).value);
        ErrorSink request = call("requestPermission", null);
        assertEquals(2097, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(2097, new String[] {MIC}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("denied", request.value);

        grant();
        assertEquals("granted", call("requestPermission", null).value);
        assertEquals("granted", call("permission", null).value);

        assertNull(call("openSettings", null).errorCode);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test public void startAndMicrophoneAreRefusedWithoutThePermission() {
        assertEquals("permission", call("start", Map.of("language", "en-US")).errorCode);
        assertEquals("permission", call("pcmStart", null).errorCode);
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    @Test public void recognitionStreamsEventsUntilStopAnswersTheText() {
        grant();
        ErrorSink started = call("start", Map.of("language", "en-US"));
        assertNull(started.errorCode);
        assertTrue(started.answered.getCount() == 0);
        assertEquals("en-US", recognizer().getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("busy", call("start", null).errorCode);

        recognizer().triggerOnPartialResults(texts("hello"));
        idle();
        assertEquals(Map.of("type", "partial", "text", "hello"), events.events.get(0));
        SpeechRecognizer first = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        recognizer().triggerOnResults(texts("hello there"));
        idle();
        assertEquals(Map.of("type", "final", "text", "hello there"), events.events.get(1));
        // Listening goes on with a new recognizer until stop.
        assertTrue(shadowOf(first).isDestroyed());
        recognizer().triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT);

        ErrorSink stopped = call("stop", null);
        assertNull(stopped.value);
        recognizer().triggerOnResults(texts("how are you"));
        idle();
        assertEquals("hello there how are you", stopped.value);
        assertTrue(recognizer().isDestroyed());
    }

    @Test public void recognizerErrorEndsTheSessionAndStopReportsIt() {
        grant();
        call("start", null);
        recognizer().triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS);
        idle();
        assertEquals(Map.of("type", "error", "code", "permission"), events.events.get(0));
        assertEquals("permission", call("stop", null).errorCode);

        call("start", null);
        recognizer().triggerOnError(SpeechRecognizer.ERROR_NETWORK);
        idle();
        assertEquals("unavailable", call("stop", null).errorCode);
    }

    @Test public void cancelDropsWhatWasHeard() {
        grant();
        call("start", null);
        recognizer().triggerOnPartialResults(texts("never mind"));
        assertNull(call("cancel", null).errorCode);
        assertTrue(recognizer().isDestroyed());
        assertEquals("", call("stop", null).value);
    }

    @Test public void microphonePcmGoesToDartAndIntoTheRecognizer() throws Exception {
        grant();
        byte[] pcm = {1, 2, 3, 4};
        // The microphone gives the same four bytes every 10 ms.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                System.arraycopy(pcm, 0, buffer, offset, pcm.length);
                return pcm.length;
            }
        });
        assertNull(call("pcmStart", null).errorCode);
        assertEquals("busy", call("pcmStart", null).errorCode);
        Map chunk = null;
        for (int i = 0; i < 250 && chunk == null; i++) {
            Thread.sleep(20);
            idle();
            chunk = events.events.isEmpty() ? null : (Map) events.events.get(0);
        }
        assertEquals("pcm", chunk.get("type"));
        assertArrayEquals(pcm, (byte[]) chunk.get("data"));
        assertNull(call("pcmStop", null).errorCode);
        assertNull(SpeechRecognitionPlugin.audioSession);

        assertNull(call("start", Map.of("pcm", true)).errorCode);
        ParcelFileDescriptor source = recognizer().getLastRecognizerIntent()
                .getParcelableExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE, ParcelFileDescriptor.class);
        assertNotNull(source);
        byte[] piped = new byte[pcm.length];
        // Read as the recognizer would; the plug-in closes the descriptor when it stops.
        InputStream in = new FileInputStream(source.getFileDescriptor());
        for (int got = 0, i = 0; got < piped.length && i < 250; i++) {
            int read = in.read(piped, got, piped.length - got);
            if (read > 0) {
                got += read;
            } else {
                // The first chunk may not be written yet.
                Thread.sleep(20);
            }
        }
        assertArrayEquals(pcm, piped);
        assertEquals(Arrays.asList(16000, 1), Arrays.asList(
                recognizer().getLastRecognizerIntent().getIntExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_SAMPLING_RATE, 0),
                recognizer().getLastRecognizerIntent().getIntExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_CHANNEL_COUNT, 0)));
    }
}
