package unnamed;

/**
 * Work that produces a value when asked.
 */
public interface ImageJob {
    Object get();
}
