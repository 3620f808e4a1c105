package unnamed;

/**
 * A message type a field holds.
 */
public final class tx3 {
}
