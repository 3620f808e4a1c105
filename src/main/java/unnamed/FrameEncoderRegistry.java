/*
 * Shared Encoder singleton whose static setup builds field descriptors numbered 1 through 4, all
 * in the default mode. Its encode never returns normally.
 */
package unnamed;

public final class FrameEncoderRegistry implements Encoder {
    public static final FrameEncoderRegistry INSTANCE;

    static {
        FrameEncoderRegistry frameEncoderRegistry = new FrameEncoderRegistry();
        INSTANCE = frameEncoderRegistry;
        EncodingMode mode = EncodingMode.DEFAULT;
        // One array slot is reused: each descriptor is stored there in turn, wrapped in a
        // singleton field map keyed by EncodingConfig.class and copied through
        // ProtoHelper.unmodifiableCopy.
        EncodingConfig[] fieldDescriptorArr = new EncodingConfig[1];
        EncodingConfig fieldDescriptor = new EncodingConfig(1, mode);
        fieldDescriptorArr[0] = fieldDescriptor;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(EncodingConfig.class, fieldDescriptor));
        fieldDescriptorArr[0] = new EncodingConfig(2, mode);
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(EncodingConfig.class, fieldDescriptorArr[0]));
        fieldDescriptorArr[0] = new EncodingConfig(3, mode);
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(EncodingConfig.class, fieldDescriptorArr[0]));
        fieldDescriptorArr[0] = new EncodingConfig(4, mode);
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(EncodingConfig.class, fieldDescriptorArr[0]));
    }

    @Override // unnamed.Encoder
    public void encode(Object obj, Object obj2) {
        // A null first argument throws NullPointerException through throw null after the second
        // argument is cast; any other value throws ClassCastException.
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
