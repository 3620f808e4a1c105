package unnamed;

/** What the webview channels share: the instance registry, the messenger and the codec. */
public final class ProxyRegistrar {
    public final Object instanceManager;
    public final Object messenger;
    public final ChannelCodec codec;

    public ProxyRegistrar(Object instanceManager, Object messenger, ChannelCodec codec) {
        this.instanceManager = instanceManager;
        this.messenger = messenger;
        this.codec = codec;
    }

    public ChannelCodec codec() {
        return codec;
    }
}
