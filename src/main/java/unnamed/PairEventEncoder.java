/*
 * Singleton Encoder whose class loading builds two single-entry config maps, numbered 1 and 2, and
 * drops them. Every call to encode throws.
 */
package unnamed;

public final class PairEventEncoder implements Encoder {
    public static final PairEventEncoder INSTANCE = new PairEventEncoder();

    // Builds the field descriptors; the results are not kept.
    static {
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(
                EncodingConfig.class, new EncodingConfig(1, EncodingMode.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(
                EncodingConfig.class, new EncodingConfig(2, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // With a null obj, obj2 is cast before throw null raises NullPointerException; a non-null
        // obj gives ClassCastException.
        if (obj == null) {
            EncoderContext valueCtx = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
