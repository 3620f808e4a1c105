package unnamed;

public final class DurationEncoder implements MessageEncoder {
    public static final DurationEncoder INSTANCE = new DurationEncoder();

    static {
        ProtoHelper.unmodifiable(ProtoHelper.propertyMap(ProtoTag.class, new SessionRecord(1, EncodingMode2.DEFAULT)));
        ProtoHelper.unmodifiable(ProtoHelper.propertyMap(ProtoTag.class, new SessionRecord(2, EncodingMode2.DEFAULT)));
        ProtoHelper.unmodifiable(ProtoHelper.propertyMap(ProtoTag.class, new SessionRecord(3, EncodingMode2.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // encoding always fails: null throws, any other value is rejected
        if (value == null) {
            EncoderContext context = (EncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
