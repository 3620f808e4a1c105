/*
 * A message class holding flags, number and text. A single default instance is built once in the
 * static block and registered with LiteMessage. dynamicMethod answers numbered requests from the
 * base class.
 */
package unnamed;

public final class DefaultProto extends LiteMessage {
    private static final DefaultProto DEFAULT_INSTANCE;
    private int flags;
    private int number;
    private String text = "";

    static {
        // The default instance must exist before registration, because registerDefaultInstance
        // receives it and cases 3, 4 and 5 hand it out.
        DefaultProto defaultProto = DEFAULT_INSTANCE = new DefaultProto();
        LiteMessage.registerDefaultInstance(DefaultProto.class, defaultProto);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        Object result;
        // methodToInvoke is shifted down by one before the switch. Request 1 returns the byte 1.
        // Request 3 returns RawMessageInfo over the default instance, request 4 a new empty
        // instance, request 5 a builder seeded with the default, and request 6 the default itself.
        // Request 2 and any other value reach throw null, which raises a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", ProtoVerifiers.DEFAULT, ""};
                DefaultProto defaultProto = DEFAULT_INSTANCE;
                result = new RawMessageInfo(defaultProto, "", objects);
                return result;
            case 3:
                result = new DefaultProto();
                return result;
            case 4:
                result = new LiteMessageBuilder(DEFAULT_INSTANCE);
                return result;
            case 5:
                result = DEFAULT_INSTANCE;
                return result;
        }
    }
}
