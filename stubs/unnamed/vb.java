package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public class vb {
    public ChannelMessenger X;
    public Object Y;
    public ChannelCodec codec;

    public ChannelCodec n() {
        return codec;
    }
}
