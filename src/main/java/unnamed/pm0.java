package unnamed;

/**
 * A flow that can be merged with a context, a buffer capacity and an overflow rule.
 */
public interface pm0 extends Flow {
    Flow e(CoroutineScopeContext context, int capacity, BufferOverflow bufferOverflow);
}
