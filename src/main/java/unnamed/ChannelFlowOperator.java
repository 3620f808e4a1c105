package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A flow built over an upstream flow; collecting it runs flowCollect.
 */
public abstract class ChannelFlowOperator extends ChannelFlow {
    public final Flow flow;

    public ChannelFlowOperator(int capacity, BufferOverflow bufferOverflow, CoroutineScopeContext context, Flow flow) {
        super(context, capacity, bufferOverflow);
        this.flow = flow;
    }

    public abstract Object flowCollect(FlowCollector collector, Continuation continuation);

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flowCollect(collector, continuation);
    }
}
