package unnamed;

public final class EventEncoder implements oc1 {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        Class<ProtoField> fieldType = ProtoField.class;
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        FieldProperties.copyOf(FieldProperties.of(fieldType, new ProtoEvent(1, encodingMode)));
        FieldProperties.copyOf(FieldProperties.of(fieldType, new ProtoEvent(2, encodingMode)));
        FieldProperties.copyOf(FieldProperties.of(fieldType, new ProtoEvent(3, encodingMode)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            pc1 encoderContext = (pc1) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
