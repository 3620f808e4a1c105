package unnamed;

/** Stand-in for Firebase's component container, from which a factory takes what it needs. */
public interface CreationContext {
}
