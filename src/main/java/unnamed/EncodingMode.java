package unnamed;

/**
 * How a field tag writes integers.
 */
public enum EncodingMode {
    DEFAULT
}
