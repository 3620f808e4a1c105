package unnamed;

import java.util.concurrent.CancellationException;

/** A launched piece of work that can be cancelled. */
public interface JobHandle {
    void cancel(CancellationException cause);
}
