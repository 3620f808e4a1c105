package unnamed;

/**
 * A decoded resource.
 */
public interface ResourceResult {
    Object get();
}
