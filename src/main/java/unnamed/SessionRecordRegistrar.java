/*
 * A singleton Encoder for a record with field tags 1 to 6. Its static initializer makes one
 * EncodingConfig for each tag with the DEFAULT mode. Each config goes to singletonFieldMap with
 * EncodingConfig.class, and the result goes to unmodifiableCopy. Only the tag number changes from
 * one step to the next.
 */
package unnamed;

public final class SessionRecordRegistrar implements Encoder {
    public static final SessionRecordRegistrar INSTANCE = new SessionRecordRegistrar();

    // Registers the field tags 1 to 6 of the record.
    static {
        Class<EncodingConfig> cls = EncodingConfig.class;
        // One mode value is shared by all six tags.
        EncodingMode defaultEncodingMode = EncodingMode.DEFAULT;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls, new EncodingConfig(1, defaultEncodingMode)));
        Class<EncodingConfig> cls2 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls2, new EncodingConfig(2, defaultEncodingMode)));
        Class<EncodingConfig> cls3 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls3, new EncodingConfig(3, defaultEncodingMode)));
        Class<EncodingConfig> cls4 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls4, new EncodingConfig(4, defaultEncodingMode)));
        Class<EncodingConfig> cls5 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls5, new EncodingConfig(5, defaultEncodingMode)));
        Class<EncodingConfig> cls6 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls6, new EncodingConfig(6, defaultEncodingMode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
