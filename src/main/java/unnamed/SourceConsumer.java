package unnamed;

/** Takes the next frame source. */
public interface SourceConsumer {
    void accept(SourceEntry entry);
}
