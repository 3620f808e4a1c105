package unnamed;

/**
 * A flow with a context, a buffer capacity and an overflow rule; merging makes a new one.
 */
public abstract class ChannelFlow implements FusibleFlow {
    public final CoroutineScopeContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineScopeContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public abstract ChannelFlow create(CoroutineScopeContext context, int capacity, BufferOverflow bufferOverflow);

    @Override
    public Flow fuse(CoroutineScopeContext context, int capacity, BufferOverflow bufferOverflow) {
        return create(context, capacity, bufferOverflow);
    }
}
