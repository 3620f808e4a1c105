/*
 * Exposes a shared Encoder instance whose static initializer builds unmodifiable field maps for
 * EncodingConfig tags 1, 2 and 3, each with the default mode. encode throws for every input: a
 * null value through throw null, and any other value through ClassCastException.
 */
package unnamed;

public final class ProtoEncoderRegistry implements Encoder {
    public static final ProtoEncoderRegistry INSTANCE = new ProtoEncoderRegistry();

    static {
        Class<EncodingConfig> cls = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls, new EncodingConfig(1, EncodingMode.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls, new EncodingConfig(2, EncodingMode.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls, new EncodingConfig(3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            EncoderContext context = (EncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
