package unnamed;

/**
 * Shared instance. The static block builds one SessionRecord descriptor, with field number 1.
 */
public final class EventEncoder2 implements ValueEncoder {
    public static final EventEncoder2 instance = new EventEncoder2();

    // Builds the field descriptors; the results are not kept.
    static {
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(SessionRecord.class, new EncodingConfig2(1, EncodingMode2.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueEncoderContext valueCtx = (ValueEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
