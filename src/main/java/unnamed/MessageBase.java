package unnamed;

/**
 * A protobuf-lite message.
 */
public interface MessageBase extends LiteMessageOrBuilder {
}
