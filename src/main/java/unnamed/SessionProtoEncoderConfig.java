/*
 * Exposes a shared Encoder whose class initializer builds two class-keyed maps pairing
 * EncodingConfig with configs 1 and 2 in DEFAULT mode, then makes unmodifiable copies.
 */
package unnamed;

public final class SessionProtoEncoderConfig implements Encoder {
    /**
     * Created before the static block runs, as static initializers execute in textual order.
     */
    public static final SessionProtoEncoderConfig INSTANCE = new SessionProtoEncoderConfig();

    static {
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(EncodingConfig.class, new EncodingConfig(1, EncodingMode.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(EncodingConfig.class, new EncodingConfig(2, EncodingMode.DEFAULT)));
    }

    // Always fails: a null value throws NullPointerException, anything else ClassCastException.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
