package unnamed;

/** What SpeechRecognitionPlugin.handleError does with a recognizer error. */
public enum ErrorAction {
    FINISH,
    PERMISSION,
    RESTART,
    UNAVAILABLE
}
