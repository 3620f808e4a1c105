package unnamed;

/**
 * Identifies who releases a buffer.
 */
public interface ReleaseToken {
}
