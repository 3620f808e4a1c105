/*
 * Encoder singleton. Loading the class builds three single-entry, unmodifiable field maps that
 * carry EncodingConfig tags 1, 2 and 3 in the default mode.
 */
package unnamed;

public final class EventEncoder implements Encoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        Class<EncodingConfig> fieldType = EncodingConfig.class;
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(fieldType, new EncodingConfig(1, encodingMode)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(fieldType, new EncodingConfig(2, encodingMode)));
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(fieldType, new EncodingConfig(3, encodingMode)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // encode never returns normally. A null value ends in throw null, which raises
        // NullPointerException, and any other value raises ClassCastException.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
