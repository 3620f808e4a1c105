package unnamed;

/**
 * Answers one event.
 */
public interface Reply {
}
