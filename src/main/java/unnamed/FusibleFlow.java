package unnamed;

/**
 * A flow that can be merged with a context, a buffer capacity and an overflow rule.
 */
public interface FusibleFlow extends Flow {
    Flow fuse(CoroutineScopeContext context, int capacity, BufferOverflow bufferOverflow);
}
