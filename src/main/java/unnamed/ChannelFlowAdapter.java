/*
 * Presents a SharedFlowImpl as a shared, fusible flow. Collection goes straight to
 * SharedFlowImpl.collect on the held channel. Fusing with a new context, capacity or overflow
 * policy goes to SharedFlowKt.fuseSharedFlow, which receives this adapter.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChannelFlowAdapter implements SharedFlow, Flow, FusibleFlow {
    public final SharedFlowImpl channel;
    private final Job job;

    public ChannelFlowAdapter(SharedFlowImpl channel, x42 job) {
        this.channel = channel;
        this.job = job;
    }

    @Override
    public final Flow fuse(CoroutineScopeContext coroutineScopeContext, int i, BufferOverflow bufferOverflow) {
        // Passes this adapter rather than the channel, so the fused result wraps the adapter
        // itself.
        return SharedFlowKt.fuseSharedFlow(this, coroutineScopeContext, i, bufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return SharedFlowImpl.collect(this.channel, flowCollector, continuation);
    }
}
