package unnamed;

/**
 * Registers ProtoEvent fields the same way the session record does, but through eventFieldOf and
 * EncodingConfig.
 */
public final class ProtoEventRegistrar implements oc1 {
    /**
     * Created before the static block below runs, since static initialisers run in source order.
     */
    public static final ProtoEventRegistrar INSTANCE = new ProtoEventRegistrar();

    // Registers the field tags 1 to 11 of the event.
    static {
        Class<ProtoEvent> cls = ProtoEvent.class;
        // All eleven tags share this single default encoding mode. A field needing another mode
        // would need its own config.
        EncodingMode defaultEncodingMode = EncodingMode.DEFAULT;
        ProtoHelper.register(ProtoHelper.eventFieldOf(cls, new EncodingConfig(1, defaultEncodingMode)));
        Class<ProtoEvent> cls2 = ProtoEvent.class;
        ProtoHelper.register(ProtoHelper.eventFieldOf(cls2, new EncodingConfig(2, defaultEncodingMode)));
        Class<ProtoEvent> cls3 = ProtoEvent.class;
        ProtoHelper.register(ProtoHelper.eventFieldOf(cls3, new EncodingConfig(3, defaultEncodingMode)));
        Class<ProtoEvent> cls4 = ProtoEvent.class;
        ProtoHelper.register(ProtoHelper.eventFieldOf(cls4, new EncodingConfig(4, defaultEncodingMode)));
        Class<ProtoEvent> cls5 = ProtoEvent.class;
        ProtoHelper.register(ProtoHelper.eventFieldOf(cls5, new EncodingConfig(5, defaultEncodingMode)));
        Class<ProtoEvent> cls6 = ProtoEvent.class;
        ProtoHelper.register(ProtoHelper.eventFieldOf(cls6, new EncodingConfig(6, defaultEncodingMode)));
        Class<ProtoEvent> cls7 = ProtoEvent.class;
        ProtoHelper.register(ProtoHelper.eventFieldOf(cls7, new EncodingConfig(7, defaultEncodingMode)));
        Class<ProtoEvent> cls8 = ProtoEvent.class;
        ProtoHelper.register(ProtoHelper.eventFieldOf(cls8, new EncodingConfig(8, defaultEncodingMode)));
        Class<ProtoEvent> cls9 = ProtoEvent.class;
        ProtoHelper.register(ProtoHelper.eventFieldOf(cls9, new EncodingConfig(9, defaultEncodingMode)));
        Class<ProtoEvent> cls10 = ProtoEvent.class;
        ProtoHelper.register(ProtoHelper.eventFieldOf(cls10, new EncodingConfig(10, defaultEncodingMode)));
        Class<ProtoEvent> cls11 = ProtoEvent.class;
        ProtoHelper.register(ProtoHelper.eventFieldOf(cls11, new EncodingConfig(11, defaultEncodingMode)));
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
