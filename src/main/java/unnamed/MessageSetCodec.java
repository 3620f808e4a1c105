/*
 * Implements MessageCodec by handing every mergeFrom call, with its message and bytes unchanged,
 * to the unknown-field handler given at construction; any InvalidProtocolBufferException it throws
 * reaches the caller.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Codec of a message set: its items are kept as unknown fields.
 */
public final class MessageSetCodec implements MessageCodec {
    public final UnknownFieldHandler unknownFields;
    public final MessageBase defaultInstance;

    public MessageSetCodec(UnknownFieldHandler unknownFields, MessageBase defaultInstance) {
        this.unknownFields = unknownFields;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public void mergeFrom(LiteMessage message, byte[] bytes) throws InvalidProtocolBufferException {
        unknownFields.mergeFrom(message, bytes);
    }
}
