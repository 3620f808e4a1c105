package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * Takes events in order; current is the payload sent last.
 */
public class EventSink {
    public final Object lock = new Object();
    public final ArrayList sent = new ArrayList();
    public TrackedPayload current;
    public Handler handler;
    public Scope scope;
    public JobHandle job;
    public GateLease lease;
    public boolean closed;

    /** Closes the session: its job is cancelled and its lease on the camera given back. */
    public void cancel(CancellationException cause) {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
        }
        if (job != null) {
            job.cancel(cause);
        }
        if (lease != null) {
            lease.release();
        }
    }

    public void send(SinkEvent event) {
        sent.add(event);
    }

    /** Handles the events dispatched to a sink. */
    public interface Handler {
        void handle(DispatchEvent event);
    }
}
