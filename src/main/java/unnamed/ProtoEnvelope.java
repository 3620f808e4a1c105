/*
 * Protobuf-lite message holding three optional scalar or message fields plus a one-of payload.
 * Presence of the optional fields is tracked as bits in bitField. The payload holds at most one of
 * three message types, selected by payloadCase_. Static setters change an instance directly.
 * dynamicMethod gives the runtime its schema, new instances, builders and the default.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtoEnvelope extends LiteMessage {
    private static final ProtoEnvelope DEFAULT_INSTANCE;
    /**
     * Bit 1 marks typeCode, bit 2 marks versionIndex and bit 4 marks kindCode.
     */
    private int bitField;
    private int kindCode_;
    /**
     * Zero means no payload is set. Each payload setter overwrites both the value and the case, so
     * only the last one set remains.
     */
    private int payloadCase_ = 0;
    private Object payload_;
    private int typeCode_;
    private kt3 versionIndex_;

    static {
        ProtoEnvelope protoEnvelope = new ProtoEnvelope();
        DEFAULT_INSTANCE = protoEnvelope;
        LiteMessage.registerDefaultInstance(ProtoEnvelope.class, protoEnvelope);
    }

    public static void setPayload(ProtoEnvelope protoEnvelope, wv3 payload) {
        protoEnvelope.payload_ = payload;
        protoEnvelope.payloadCase_ = 7;
    }

    public final wv3 getPayloadCase7() {
        // When another payload case, or none, is set, the wv3 default instance is returned instead
        // of null.
        return this.payloadCase_ == 7 ? (wv3) this.payload_ : wv3.getDefaultInstance();
    }

    public static void setVersionIndex(ProtoEnvelope protoEnvelope, kt3 header) {
        protoEnvelope.versionIndex_ = header;
        protoEnvelope.bitField |= 2;
    }

    public static void setPayload(ProtoEnvelope protoEnvelope, tx3 payload) {
        protoEnvelope.payload_ = payload;
        protoEnvelope.payloadCase_ = 6;
    }

    public static void setTypeCode(ProtoEnvelope protoEnvelope, int i) {
        // The stored number is one less than the argument, so passing 3 stores 2.
        protoEnvelope.typeCode_ = i - 1;
        protoEnvelope.bitField |= 1;
    }

    public static void setKindCode(ProtoEnvelope protoEnvelope, Internal.EnumLite kindCode) {
        protoEnvelope.kindCode_ = kindCode.getNumber();
        protoEnvelope.bitField |= 4;
    }

    public static void setPayload(ProtoEnvelope protoEnvelope, iv3 payload) {
        protoEnvelope.payload_ = payload;
        protoEnvelope.payloadCase_ = 4;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one. Case 0 reports the message as initialized, 2 gives
        // the schema, 3 a new instance, 4 a builder and 5 the default. Case 1 and unknown values
        // throw a NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // The array pairs field entries with ProtoVerifiers for enum-valued fields and
                // lists iv3, tx3 and wv3 as the one-of member classes.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoVerifiers.DEFAULT, "", iv3.class, "", ProtoVerifiers.DEFAULT, tx3.class, wv3.class});
            case 3:
                return new ProtoEnvelope();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static LiteMessageBuilder newBuilder() {
        // Builders always start from the shared default instance.
        return (LiteMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoEnvelope parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        // Parsing starts from the default instance and throws InvalidProtocolBufferException on
        // malformed bytes.
        return (ProtoEnvelope) LiteMessage.parseFrom(DEFAULT_INSTANCE, bArr);
    }
}
