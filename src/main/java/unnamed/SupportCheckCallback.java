package unnamed;

import android.speech.RecognitionSupport;
import android.speech.RecognitionSupportCallback;
import android.speech.SpeechRecognizer;

import java.util.List;

/**
 * Answers the availability check: on-device recognition with shared PCM when the language (any,
 * when none is asked for) is installed on the device.
 */
public final class SupportCheckCallback implements RecognitionSupportCallback {
    public final String languageTag;
    public final BooleanFlag hasSettled;
    public final SpeechRecognizer recognizer;
    public final ErrorSink outcome;

    public SupportCheckCallback(String languageTag, BooleanFlag hasSettled, SpeechRecognizer recognizer, ErrorSink outcome) {
        this.languageTag = languageTag;
        this.hasSettled = hasSettled;
        this.recognizer = recognizer;
        this.outcome = outcome;
    }

    @Override public void onSupportResult(RecognitionSupport support) {
        List<String> installed = support.getInstalledOnDeviceLanguages();
        boolean ready = languageTag.isEmpty() ? !installed.isEmpty() : installed.contains(languageTag);
        SpeechRecognitionPlugin.completeSupportCheck(hasSettled, recognizer, outcome, ready
                ? MapBuilder.of(new Interval("onDevice", Boolean.TRUE), new Interval("sharedPcm", Boolean.TRUE))
                : MapBuilder.of(new Interval("onDevice", Boolean.FALSE), new Interval("reason", "no-language")));
    }

    @Override public void onError(int error) {
        SpeechRecognitionPlugin.completeSupportCheck(hasSettled, recognizer, outcome,
                MapBuilder.of(new Interval("onDevice", Boolean.FALSE), new Interval("reason", "no-on-device")));
    }
}
