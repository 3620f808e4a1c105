package unnamed;

import java.util.ArrayList;

/**
 * Takes events in order; current is the payload sent last.
 */
public class EventSink {
    public final Object lock = new Object();
    public final ArrayList sent = new ArrayList();
    public TrackedPayload current;

    public void send(SinkEvent event) {
        sent.add(event);
    }
}
