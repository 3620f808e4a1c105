package unnamed;

public abstract class SharedFlowKt {
    /**
     * A shared flow keeps its own buffer, so merging leaves the flow as it is.
     */
    public static Flow fuseSharedFlow(Flow flow, CoroutineScopeContext context, int capacity, BufferOverflow bufferOverflow) {
        return flow;
    }
}
