package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class vn3 {
    /**
     * Runs the block in a scope of its own and returns what it returns.
     */
    public static Object c(Function2 block, Continuation continuation) {
        return block.invoke(null, continuation);
    }
}
