package unnamed;

/** A channel's stream handler, chosen by kind: 7 watches power saving on the given PowerManager. */
public final class IndexedHandler {
    public final int kind;
    public final Object value;

    public IndexedHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
