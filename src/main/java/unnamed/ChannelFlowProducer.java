/*
 * Operator flow that runs its upstream flow under a coroutine scope. Collection builds a
 * ChannelFlowCollectBlock from this operator and the downstream collector, then runs it inside
 * coroutineScope. Fusion copies the operator with the same block and upstream but a new context,
 * capacity and overflow policy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ChannelFlowProducer extends ChannelFlowOperator {
    public final FlowTransform flowBlock;

    public ChannelFlowProducer(FlowTransform flowBlock, Flow flowProducer, CoroutineScopeContext coroutineScopeContext, int i, BufferOverflow bufferOverflow) {
        super(i, bufferOverflow, coroutineScopeContext, flowProducer);
        this.flowBlock = flowBlock;
    }

    @Override
    public final ChannelFlow create(CoroutineScopeContext coroutineScopeContext, int i, BufferOverflow bufferOverflow) {
        // Only the context, capacity and overflow policy change. The block and upstream flow are
        // shared with this instance.
        return new ChannelFlowProducer(this.flowBlock, this.flow, coroutineScopeContext, i, bufferOverflow);
    }

    @Override
    public final Object flowCollect(FlowCollector flowCollector, Continuation continuation) {
        Object result = CoroutineScopeKt.coroutineScope(new ChannelFlowCollectBlock(this, flowCollector, null), continuation);
        // A suspended scope returns the suspension marker so the caller suspends. Any finished
        // result, whatever its value, is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
