/*
 * Singleton Encoder whose class loading builds three single-entry config maps tagged 1, 2 and 3.
 */
package unnamed;

public final class DurationEncoder implements Encoder {
    public static final DurationEncoder INSTANCE = new DurationEncoder();

    static {
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(EncodingConfig.class, new EncodingConfig(1, EncodingMode.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(EncodingConfig.class, new EncodingConfig(2, EncodingMode.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(EncodingConfig.class, new EncodingConfig(3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // encoding always fails: null throws, any other value is rejected
        if (value == null) {
            // The cast runs before throw null, so a target that is not an EncoderContext raises
            // ClassCastException; otherwise throw null raises NullPointerException.
            EncoderContext context = (EncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
