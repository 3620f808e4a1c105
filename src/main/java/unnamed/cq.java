package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A flow built over another flow, a0; collecting it runs d.
 */
public abstract class cq extends ChannelFlow {
    public final Flow a0;

    public cq(int capacity, BufferOverflow bufferOverflow, CoroutineScopeContext context, Flow flow) {
        super(context, capacity, bufferOverflow);
        this.a0 = flow;
    }

    public abstract Object d(FlowCollector collector, Continuation continuation);

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return d(collector, continuation);
    }
}
