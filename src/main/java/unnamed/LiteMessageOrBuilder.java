package unnamed;

/**
 * What a protobuf-lite message and its builder both offer.
 */
public interface LiteMessageOrBuilder {
}
