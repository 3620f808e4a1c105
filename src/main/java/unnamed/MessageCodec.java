package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Reads a message's fields from bytes.
 */
public interface MessageCodec {
    void mergeFrom(LiteMessage message, byte[] bytes) throws InvalidProtocolBufferException;
}
