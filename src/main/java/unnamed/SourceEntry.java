package unnamed;

/** A frame source handed to a SourceConsumer. */
public final class SourceEntry {
    public final FrameSource source;

    public SourceEntry(FrameSource source) {
        this.source = source;
    }
}
