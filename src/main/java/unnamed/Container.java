package unnamed;

/**
 * Holds the components a factory may ask for.
 */
public interface Container {
}
