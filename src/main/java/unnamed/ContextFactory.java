package unnamed;

/**
 * Creates a component from the container it lives in.
 */
public interface ContextFactory {
    Object create(Container scope);
}
