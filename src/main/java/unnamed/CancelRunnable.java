package unnamed;

/** Cancels listening: what was heard is dropped and a waiting stop gets an empty text. */
public final class CancelRunnable implements Runnable {
    @Override public void run() {
        SpeechRecognitionPlugin.partialResults.clear();
        SpeechRecognitionPlugin.partialText = "";
        SpeechRecognitionPlugin.finishWithResult(null, null);
    }
}
