/*
 * Resumes a suspended StoreProvider.update: it stores the resume value in result, sets the sign
 * bit of label, and calls update again with itself, whose saved state decides where it continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StoreUpdateContinuation extends BaseContinuation {
    public StoreHandle storage;
    public Object result;
    public int label;
    public final StoreProvider owner;

    public StoreUpdateContinuation(StoreProvider storeProvider, Continuation continuation) {
        super(continuation);
        this.owner = storeProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, false, this);
    }
}
