package unnamed;

/**
 * Stateless encoder shared through INSTANCE.
 */
public final class SessionProtoEncoderConfig implements Encoder {
    public static final SessionProtoEncoderConfig INSTANCE = new SessionProtoEncoderConfig();

    static {
        // Descriptors for fields 1 and 2 are built once, when the class loads. The results are
        // discarded.
        ProtoHelper.buildDescriptor(ProtoHelper.singletonClassMap(SessionRecord.class, new EncodingConfig2(1, EncodingMode2.DEFAULT)));
        ProtoHelper.buildDescriptor(ProtoHelper.singletonClassMap(SessionRecord.class, new EncodingConfig2(2, EncodingMode2.DEFAULT)));
    }

    // Always fails: a null value throws NullPointerException, anything else ClassCastException.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
