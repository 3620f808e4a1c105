package unnamed;

public final class SessionRecordRegistrar implements oc1 {
    /**
     * Created before the static block below runs, since static initialisers run in source order.
     */
    public static final SessionRecordRegistrar INSTANCE = new SessionRecordRegistrar();

    // Registers the field tags 1 to 6 of the record.
    static {
        Class<SessionRecord> cls = SessionRecord.class;
        // All six tags share this single default encoding mode, and each tag is registered
        // separately.
        EncodingMode2 defaultEncodingMode = EncodingMode2.DEFAULT;
        ProtoHelper.register(ProtoHelper.fieldOf(cls, new EncodingConfig2(1, defaultEncodingMode)));
        Class<SessionRecord> cls2 = SessionRecord.class;
        ProtoHelper.register(ProtoHelper.fieldOf(cls2, new EncodingConfig2(2, defaultEncodingMode)));
        Class<SessionRecord> cls3 = SessionRecord.class;
        ProtoHelper.register(ProtoHelper.fieldOf(cls3, new EncodingConfig2(3, defaultEncodingMode)));
        Class<SessionRecord> cls4 = SessionRecord.class;
        ProtoHelper.register(ProtoHelper.fieldOf(cls4, new EncodingConfig2(4, defaultEncodingMode)));
        Class<SessionRecord> cls5 = SessionRecord.class;
        ProtoHelper.register(ProtoHelper.fieldOf(cls5, new EncodingConfig2(5, defaultEncodingMode)));
        Class<SessionRecord> cls6 = SessionRecord.class;
        ProtoHelper.register(ProtoHelper.fieldOf(cls6, new EncodingConfig2(6, defaultEncodingMode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            pc1 encoderContext = (pc1) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
