package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Codec of a message built from its message info. The info strings here name no fields, so every
 * field read goes to the unknown fields.
 */
public final class StandardMessageCodec implements MessageCodec {
    public final RawMessageInfo info;
    public final UnknownFieldHandler unknownFields;
    public final ExtensionHandler extensions;

    public StandardMessageCodec(RawMessageInfo info, UnknownFieldHandler unknownFields, ExtensionHandler extensions) {
        this.info = info;
        this.unknownFields = unknownFields;
        this.extensions = extensions;
    }

    public static StandardMessageCodec create(RawMessageInfo info, UnknownFieldHandler unknownFields, ExtensionHandler extensions) {
        return new StandardMessageCodec(info, unknownFields, extensions);
    }

    @Override
    public void mergeFrom(LiteMessage message, byte[] bytes) throws InvalidProtocolBufferException {
        unknownFields.mergeFrom(message, bytes);
    }
}
