package unnamed;

/**
 * Stateless encoder shared through INSTANCE. The static block runs once, when the class is first
 * initialised.
 */
public final class ConfigEncoderHolder implements Encoder {

    public static final ConfigEncoderHolder INSTANCE = new ConfigEncoderHolder();

    static {
        Class<EncodingConfig> type = EncodingConfig.class;
        EncodingMode encoding = EncodingMode.DEFAULT;

        ProtoHelper.unmodifiableCopy(
            ProtoHelper.singletonFieldMap(
                type, new EncodingConfig(1, encoding)));
    }

    @Override
    public final void encode(
            Object input, Object encoderAccess) {
        // Encoding always fails: a null input ends in a NullPointerException, any other input in a ClassCastException.
        if (input == null) {
            // The cast runs before the throw, so a null input with an access object of another
            // type throws ClassCastException instead of NullPointerException.
            EncoderContext protoAccess = (EncoderContext) encoderAccess;
            throw null;
        }
        throw new ClassCastException();
    }
}
