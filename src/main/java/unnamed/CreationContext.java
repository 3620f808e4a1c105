package unnamed;

/**
 * What a component is created in.
 */
public interface CreationContext {
}
