/*
 * Four modes, each paired with a raw int code from 0 to 3 that follows declaration order.
 */
package unnamed;

public enum ScrollEdgeMode {
    ALWAYS(0),
    IF_CONTENT_SCROLLS(1),
    NEVER(2),
    UNKNOWN(3);

    public static final ScrollEdgeModeCompanion Companion = new ScrollEdgeModeCompanion();

    private final int raw;

    private ScrollEdgeMode(int raw) {
        this.raw = raw;
    }

    public final int getRaw() {
        return this.raw;
    }
}
