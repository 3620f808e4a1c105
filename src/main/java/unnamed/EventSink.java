package unnamed;

import java.util.ArrayList;

/**
 * Takes events in order; current is the payload sent last.
 */
public class EventSink {
    public final Object lock = new Object();
    public final ArrayList sent = new ArrayList();
    public TrackedPayload current;
    public Handler handler;

    public void send(SinkEvent event) {
        sent.add(event);
    }

    /** Handles the events dispatched to a sink. */
    public interface Handler {
        void handle(DispatchEvent event);
    }
}
