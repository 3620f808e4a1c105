/*
 * Singleton encoder whose static block builds three EncodingConfig values, tagged 1, 2 and 3 in
 * EncodingMode.DEFAULT, and passes each through ProtoHelper.singletonFieldMap and unmodifiableCopy
 * without keeping any result; encode never yields output.
 */
package unnamed;

public final class BatchEncoderRegistrar implements Encoder {
    public static final BatchEncoderRegistrar INSTANCE = new BatchEncoderRegistrar();

    static {
        Class<EncodingConfig> type = EncodingConfig.class;
        EncodingMode encoding = EncodingMode.DEFAULT;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(type,
                new EncodingConfig(1, encoding)));

        Class<EncodingConfig> type2 = EncodingConfig.class;
        EncodingMode encoding2 = EncodingMode.DEFAULT;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(type2,
                new EncodingConfig(2, encoding2)));

        Class<EncodingConfig> type3 = EncodingConfig.class;
        EncodingMode encoding3 = EncodingMode.DEFAULT;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(type3,
                new EncodingConfig(3, encoding3)));
    }

    @Override
    public final void encode(Object batch, Object context) {
        // Encoding always fails: a null input ends in a NullPointerException, any other input in a ClassCastException.
        if (batch == null) {
            // The cast runs before the throw, so a context that is not an EncoderContext gives a
            // ClassCastException rather than the NullPointerException from throw null.
            EncoderContext enc = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
