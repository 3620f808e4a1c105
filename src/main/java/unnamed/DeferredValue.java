package unnamed;

/**
 * A value computed later; completedValue reads it once it is there.
 */
public interface DeferredValue {
    Object completedValue();
}
