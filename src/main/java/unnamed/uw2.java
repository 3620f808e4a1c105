package unnamed;

public abstract class uw2 {
    /**
     * A shared flow keeps its own buffer, so merging leaves the flow as it is.
     */
    public static af0 c(af0 flow, CoroutineScopeContext context, int capacity, BufferOverflow bufferOverflow) {
        return flow;
    }
}
