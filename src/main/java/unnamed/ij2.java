package unnamed;

/**
 * Turns an event into the payload a transport sends; kind picks the event type.
 */
public final class ij2 {
    public final int kind;

    public ij2(int kind) {
        this.kind = kind;
    }
}
