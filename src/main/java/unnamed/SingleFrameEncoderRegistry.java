/*
 * Shared Encoder singleton that builds one default-mode field descriptor numbered 1 at class load;
 * its encode throws on every input, NullPointerException for null and ClassCastException
 * otherwise.
 */
package unnamed;

public final class SingleFrameEncoderRegistry implements Encoder {
    public static final SingleFrameEncoderRegistry INSTANCE = new SingleFrameEncoderRegistry();

    static {
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(EncodingConfig.class, new EncodingConfig(1, EncodingMode.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
