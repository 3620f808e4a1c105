/*
 * Singleton Encoder whose static block builds three single-entry class maps holding EncodingConfig
 * tags 1 to 3. encode never returns normally: a null value throws NullPointerException through
 * throw null, and any other value throws ClassCastException.
 */
package unnamed;

public final class SessionEncoder implements Encoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(EncodingConfig.class, new EncodingConfig(1, EncodingMode.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(EncodingConfig.class, new EncodingConfig(2, EncodingMode.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(EncodingConfig.class, new EncodingConfig(3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
