package unnamed;

import android.speech.SpeechRecognizer;

/**
 * Kind 2: stops listening. The answer waits for the recognizer's last result; when the session
 * has already ended, it answers at once with what it heard or the error it ended with.
 */
public final class StopRunnable implements Runnable {
    public final ErrorSink outcome;
    public final int kind;

    public StopRunnable(ErrorSink outcome, int kind) {
        this.outcome = outcome;
        this.kind = kind;
    }

    @Override public void run() {
        SpeechRecognizer current = SpeechRecognitionPlugin.recognizer;
        if (!SpeechRecognitionPlugin.listening || current == null) {
            String code = SpeechRecognitionPlugin.errorCode;
            if (code != null) {
                outcome.error(code, null, null);
            } else {
                outcome.success(SpeechRecognitionPlugin.joinPartialResults());
            }
            return;
        }
        ErrorSink prior = SpeechRecognitionPlugin.resultCallback;
        if (prior != null) {
            prior.success(SpeechRecognitionPlugin.joinPartialResults());
        }
        SpeechRecognitionPlugin.resultCallback = outcome;
        current.stopListening();
    }
}
