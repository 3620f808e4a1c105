package unnamed;

/**
 * A request model a loader factory is asked for.
 */
public interface PigeonRequest {
}
