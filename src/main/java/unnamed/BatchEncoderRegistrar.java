package unnamed;

public final class BatchEncoderRegistrar implements oc1 {
    public static final BatchEncoderRegistrar INSTANCE = new BatchEncoderRegistrar();

    static {
        // Three single-field maps are built, for tags 1, 2 and 3, all keyed by ProtoEvent with the
        // default encoding.
        Class<ProtoEvent> type = ProtoEvent.class;
        MessageEncoding encoding = MessageEncoding.DEFAULT;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(type,
                new ProtoFieldTag(1, encoding)));

        Class<ProtoEvent> type2 = ProtoEvent.class;
        MessageEncoding encoding2 = MessageEncoding.DEFAULT;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(type2,
                new ProtoFieldTag(2, encoding2)));

        Class<ProtoEvent> type3 = ProtoEvent.class;
        MessageEncoding encoding3 = MessageEncoding.DEFAULT;
        ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(type3,
                new ProtoFieldTag(3, encoding3)));
    }

    @Override
    public final void encode(Object batch, Object context) {
        // Encoding always fails: a null input ends in a NullPointerException, any other input in a ClassCastException.
        if (batch == null) {
            // The cast runs before the throw, so a null batch with a context of another type
            // throws ClassCastException instead of NullPointerException.
            EncoderContext enc = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
