/*
 * Singleton Encoder whose class loading builds one config, numbered 1, and drops it; every call to
 * encode throws.
 */
package unnamed;

public final class EventEncoder2 implements Encoder {
    public static final EventEncoder2 INSTANCE = new EventEncoder2();

    // Builds the field descriptors; the results are not kept.
    static {
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(EncodingConfig.class, new EncodingConfig(1, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // obj2 is cast first, so a wrong type there gives ClassCastException; otherwise throw null
        // raises NullPointerException.
        if (obj == null) {
            EncoderContext valueCtx = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
