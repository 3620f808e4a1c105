package unnamed;

/** Kind 17: hands an event to the Dart side's speech event sink, when one listens. */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object event;

    public TaskRunner(int kind, Object event) {
        this.kind = kind;
        this.event = event;
    }

    @Override public void run() {
        EventSinkImplementation sink = SpeechRecognitionPlugin.eventSink;
        if (sink != null) {
            sink.success(event);
        }
    }
}
