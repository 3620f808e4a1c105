package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stops a flow's collection early; owner is the collector that stopped it.
 */
public final class FlowAbortException extends CancellationException {
    public final Object owner;

    public FlowAbortException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
