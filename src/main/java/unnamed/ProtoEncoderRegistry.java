package unnamed;

public final class ProtoEncoderRegistry implements oc1 {
    public static final ProtoEncoderRegistry INSTANCE = new ProtoEncoderRegistry();

    static {
        Class<Event> cls = Event.class;
        ProtoHelper.toDescriptor(ProtoHelper.singletonFieldMap(cls, new EncodingConfig(1, EncodingMode.DEFAULT)));
        ProtoHelper.toDescriptor(ProtoHelper.singletonFieldMap(cls, new EncodingConfig(2, EncodingMode.DEFAULT)));
        ProtoHelper.toDescriptor(ProtoHelper.singletonFieldMap(cls, new EncodingConfig(3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            pc1 context = (pc1) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
