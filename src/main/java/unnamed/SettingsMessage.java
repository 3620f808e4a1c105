/*
 * Protobuf-lite style message whose default instance is registered with LiteMessage when the class
 * loads; dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtoList items_ = ProtoList.EMPTY;
    private String name_ = "";

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(SettingsMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are 1-based: after subtracting one, 0 gives the initialized flag 1, 2 the
        // message info, 3 a new instance, 4 a builder and 5 the default instance; 1 and any other
        // value give null.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new RawMessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (ordinal == 3) {
            return new SettingsMessage();
        }
        if (ordinal == 4) {
            return new LiteMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return SettingsMessage.DEFAULT_INSTANCE;
        }
        return null;
    }
}
