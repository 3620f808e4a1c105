package unnamed;

/**
 * The sink an Encoder writes a model's fields into.
 */
public interface EncoderContext {
}
