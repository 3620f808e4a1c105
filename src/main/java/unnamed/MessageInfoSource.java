package unnamed;

/**
 * Gives a message class's info from its registered default instance.
 */
public final class MessageInfoSource {
    public RawMessageInfo infoFor(Class cls) {
        return (RawMessageInfo) LiteMessage.getDefaultInstance(cls).dynamicMethod(3);
    }
}
