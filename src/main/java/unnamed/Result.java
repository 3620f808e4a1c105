package unnamed;

/**
 * The outcome of one request.
 */
public interface Result {
}
