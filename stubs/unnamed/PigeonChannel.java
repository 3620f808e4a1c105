package unnamed;

/**
 * Stand-in for the Flutter engine's basic message channel: a message goes to the Dart side's
 * handler of the channel, and its answer (null when the Dart side has none) goes to the reply.
 */
public class PigeonChannel {
    public final ChannelMessenger messenger;
    public final String name;
    public final ChannelCodec codec;

    public PigeonChannel(ChannelMessenger messenger, String name, ChannelCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, ReplyCallback reply) {
        messenger.sendToDart(name, null, message, new Result2() {
            @Override public void success(Object result) {
                reply.reply(result);
            }

            @Override public void error(String code, String message, Object details) {
                reply.reply(ListUtils.listOf(code, message, details));
            }

            @Override public void notImplemented() {
                reply.reply(null);
            }
        });
    }
}
