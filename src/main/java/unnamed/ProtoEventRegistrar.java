/*
 * A singleton Encoder for an event with field tags 1 to 11. Its static initializer makes one
 * EncodingConfig for each tag, all with the DEFAULT encoding mode. Each config goes with
 * EncodingConfig.class into ProtoHelper.singletonFieldMap, and the result then goes to
 * unmodifiableCopy. The entries differ only in the tag number, in ascending order. INSTANCE is the
 * single shared instance, created when the class is initialized, after which the static block
 * runs.
 */
package unnamed;

public final class ProtoEventRegistrar implements Encoder {
    public static final ProtoEventRegistrar INSTANCE = new ProtoEventRegistrar();

    // Registers the field tags 1 to 11 of the event.
    static {
        Class<EncodingConfig> cls = EncodingConfig.class;
        // One mode value is shared by every tag below.
        EncodingMode defaultEncodingMode = EncodingMode.DEFAULT;
        // Each step passes EncodingConfig.class and the tag's config to singletonFieldMap and
        // hands that result to unmodifiableCopy.
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls, new EncodingConfig(1, defaultEncodingMode)));
        Class<EncodingConfig> cls2 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls2, new EncodingConfig(2, defaultEncodingMode)));
        Class<EncodingConfig> cls3 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls3, new EncodingConfig(3, defaultEncodingMode)));
        Class<EncodingConfig> cls4 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls4, new EncodingConfig(4, defaultEncodingMode)));
        Class<EncodingConfig> cls5 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls5, new EncodingConfig(5, defaultEncodingMode)));
        Class<EncodingConfig> cls6 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls6, new EncodingConfig(6, defaultEncodingMode)));
        Class<EncodingConfig> cls7 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls7, new EncodingConfig(7, defaultEncodingMode)));
        Class<EncodingConfig> cls8 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls8, new EncodingConfig(8, defaultEncodingMode)));
        Class<EncodingConfig> cls9 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls9, new EncodingConfig(9, defaultEncodingMode)));
        Class<EncodingConfig> cls10 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls10, new EncodingConfig(10, defaultEncodingMode)));
        Class<EncodingConfig> cls11 = EncodingConfig.class;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(cls11, new EncodingConfig(11, defaultEncodingMode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
