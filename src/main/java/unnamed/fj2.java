package unnamed;

/**
 * Turns an event into the payload a transport sends; kind picks the event type.
 */
public final class fj2 {
    public final int kind;

    public fj2(int kind) {
        this.kind = kind;
    }
}
