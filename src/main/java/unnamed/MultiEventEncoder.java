/*
 * Singleton Encoder whose class loading builds five single-entry config maps, numbered 1 to 5, and
 * drops each copy. Every call to encode throws one of two exceptions.
 */
package unnamed;

public final class MultiEventEncoder implements Encoder {
    public static final MultiEventEncoder INSTANCE = new MultiEventEncoder();

    // Builds the field descriptors; the results are not kept.
    static {
        // Each config pairs its number with EncodingMode.DEFAULT; the five copies are made in
        // order from 1 to 5.
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(
                EncodingConfig.class, new EncodingConfig(1, EncodingMode.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(
                EncodingConfig.class, new EncodingConfig(2, EncodingMode.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(
                EncodingConfig.class, new EncodingConfig(3, EncodingMode.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(
                EncodingConfig.class, new EncodingConfig(4, EncodingMode.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(
                EncodingConfig.class, new EncodingConfig(5, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null obj first casts obj2, so a wrong obj2 type gives ClassCastException, and
        // otherwise throw null raises NullPointerException. Any non-null obj gives
        // ClassCastException.
        if (obj == null) {
            EncoderContext valueCtx = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
