package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Collects the producer's upstream flow, handing each value to its transform.
 */
public final class ChannelFlowCollectBlock implements Function2 {
    public final ChannelFlowProducer producer;
    public final FlowCollector collector;

    public ChannelFlowCollectBlock(ChannelFlowProducer producer, FlowCollector collector, Continuation continuation) {
        this.producer = producer;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return producer.flow.collect((value, cont) -> producer.flowBlock.invoke(collector, value, cont), (Continuation) continuation);
    }
}
