package unnamed;

/**
 * Writes one model object into the encoder context it is handed.
 */
public interface Encoder {
    void encode(Object value, Object context);
}
