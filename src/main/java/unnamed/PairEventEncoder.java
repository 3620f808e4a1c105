package unnamed;

/**
 * Shared instance. The static block builds two SessionRecord descriptors, with field numbers 1 and
 * 2 in order.
 */
public final class PairEventEncoder implements ValueEncoder {
    public static final PairEventEncoder instance = new PairEventEncoder();

    // Builds the field descriptors; the results are not kept.
    static {
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(
                SessionRecord.class, new EncodingConfig2(1, EncodingMode2.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(
                SessionRecord.class, new EncodingConfig2(2, EncodingMode2.DEFAULT)));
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
