package unnamed;

public final class FrameEncoderRegistry implements Encoder {
    public static final FrameEncoderRegistry instance;

    static {
        FrameEncoderRegistry frameEncoderRegistry = new FrameEncoderRegistry();
        instance = frameEncoderRegistry;
        // Descriptors get tags 1 through 4, all in DEFAULT mode; fieldDescriptorArr is reused and
        // holds only the latest one.
        Mode mode = Mode.DEFAULT;
        FieldDescriptor[] fieldDescriptorArr = new FieldDescriptor[1];
        FieldDescriptor fieldDescriptor = new FieldDescriptor(1, mode);
        fieldDescriptorArr[0] = fieldDescriptor;
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.singletonFieldMap(Payload.class, fieldDescriptor));
        fieldDescriptorArr[0] = new FieldDescriptor(2, mode);
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.singletonFieldMap(Payload.class, fieldDescriptorArr[0]));
        fieldDescriptorArr[0] = new FieldDescriptor(3, mode);
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.singletonFieldMap(Payload.class, fieldDescriptorArr[0]));
        fieldDescriptorArr[0] = new FieldDescriptor(4, mode);
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.singletonFieldMap(Payload.class, fieldDescriptorArr[0]));
    }

    @Override // unnamed.Encoder
    public void encode(Object obj, Object obj2) {
        // Never returns normally. A null obj ends in NullPointerException after obj2 is cast to
        // EncoderContext; any other obj gives ClassCastException.
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
