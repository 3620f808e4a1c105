package unnamed;

/** Finds the key stored for a key id; null when there is none. */
public interface KeyResolver {
    Object resolve(String keyId);
}
