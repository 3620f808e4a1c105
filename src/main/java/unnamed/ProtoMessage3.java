/*
 * Protobuf-lite message with a boolean and one message field, whose presence is tracked in
 * bitField. dynamicMethod supplies the runtime with schema, instances, builders and the shared
 * default registered at class load.
 */
package unnamed;

public final class ProtoMessage3 extends LiteMessage implements LiteMessageOrBuilder {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private boolean flag_;
    private ps2 payload_;

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        LiteMessage.registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one. Case 0 reports initialized, 2 gives the schema, 3 a
        // new instance, 4 a builder and 5 the default. Case 1 and unknown values return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
