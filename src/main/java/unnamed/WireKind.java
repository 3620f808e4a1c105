package unnamed;

/**
 * The wire type of a map entry's key or value.
 */
public enum WireKind {
    STRING,
    MESSAGE
}
