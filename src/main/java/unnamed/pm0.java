package unnamed;

/**
 * A flow that can be merged with a context, a buffer capacity and an overflow rule.
 */
public interface pm0 extends af0 {
    af0 e(CoroutineScopeContext context, int capacity, BufferOverflow bufferOverflow);
}
