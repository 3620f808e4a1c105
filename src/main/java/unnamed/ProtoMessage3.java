package unnamed;

public final class ProtoMessage3 extends w93 implements ne3 {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private boolean flag_;
    private ps2 payload_;

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        w93.h(ProtoMessage3.class, protoMessage3);
    }

    @Override
    public final Object m(int i, w93 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new pf3(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new wq3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
