/*
 * Exposes a single shared Encoder whose class initializer builds three field-keyed maps, each
 * pairing EncodingConfig with a config numbered 1, 2 or 3 in DEFAULT mode, and makes unmodifiable
 * copies of them.
 */
package unnamed;

public final class EventProtoEncoder implements Encoder {
    /**
     * Created during class initialization, before the static block runs.
     */
    public static final EventProtoEncoder INSTANCE = new EventProtoEncoder();

    static {
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(EncodingConfig.class, new EncodingConfig(1, EncodingMode.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(EncodingConfig.class, new EncodingConfig(2, EncodingMode.DEFAULT)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(EncodingConfig.class, new EncodingConfig(3, EncodingMode.DEFAULT)));
    }

    // Always fails: a null value throws NullPointerException, anything else ClassCastException.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
