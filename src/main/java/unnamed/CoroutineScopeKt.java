package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineScopeKt {
    /**
     * Runs the block in a scope of its own and returns what it returns.
     */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return block.invoke(null, continuation);
    }
}
