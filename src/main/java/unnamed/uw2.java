package unnamed;

public abstract class uw2 {
    /**
     * A shared flow keeps its own buffer, so merging leaves the flow as it is.
     */
    public static Flow c(Flow flow, CoroutineScopeContext context, int capacity, BufferOverflow bufferOverflow) {
        return flow;
    }
}
