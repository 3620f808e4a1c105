package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;

/**
 * The recognizer's listener. Partial and final texts go to the Dart side as events; a final result
 * keeps listening going until stop, and errors go to SpeechRecognitionPlugin.handleError.
 */
public final class RecognitionCallbacks implements RecognitionListener {

    @Override public void onPartialResults(Bundle partial) {
        take(partial);
        send("partial");
    }

    @Override public void onResults(Bundle results) {
        take(results);
        send("final");
        if (SpeechRecognitionPlugin.listening && SpeechRecognitionPlugin.resultCallback == null
                && SpeechRecognitionPlugin.activity != null) {
            // The utterance is kept and a new one is listened for.
            SpeechRecognitionPlugin.partialText = SpeechRecognitionPlugin.joinPartialResults();
            SpeechRecognitionPlugin.partialResults.clear();
            SpeechRecognitionPlugin.startListening(SpeechRecognitionPlugin.activity);
        } else {
            SpeechRecognitionPlugin.finishWithResult(SpeechRecognitionPlugin.joinPartialResults(), null);
        }
    }

    @Override public void onError(int error) {
        SpeechRecognitionPlugin.handleError(error);
        String code = SpeechRecognitionPlugin.errorCode;
        if (code != null && !SpeechRecognitionPlugin.listening) {
            SpeechRecognitionPlugin.mainHandler.post(new TaskRunner(17,
                    MapBuilder.of(new Interval("type", "error"), new Interval("code", code))));
        }
    }

    /** The best hypothesis of the current utterance replaces the previous one. */
    private static void take(Bundle bundle) {
        ArrayList<String> texts = bundle == null ? null : bundle.getStringArrayList("results_recognition");
        SpeechRecognitionPlugin.partialResults.clear();
        if (texts != null && !texts.isEmpty()) {
            SpeechRecognitionPlugin.partialResults.add(texts.get(0));
        }
    }

    private static void send(String type) {
        SpeechRecognitionPlugin.mainHandler.post(new TaskRunner(17, MapBuilder.of(new Interval("type", type),
                new Interval("text", SpeechRecognitionPlugin.joinPartialResults()))));
    }

    @Override public void onReadyForSpeech(Bundle params) {
    }

    @Override public void onBeginningOfSpeech() {
    }

    @Override public void onRmsChanged(float rmsdB) {
    }

    @Override public void onBufferReceived(byte[] buffer) {
    }

    @Override public void onEndOfSpeech() {
    }

    @Override public void onEvent(int eventType, Bundle params) {
    }
}
