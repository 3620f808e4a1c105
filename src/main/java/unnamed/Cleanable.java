package unnamed;

/**
 * Something whose slots are cleaned one by one.
 */
public interface Cleanable {
}
