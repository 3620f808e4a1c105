/*
 * Holds the suspension state for StoreProvider.runSuspending: the store handle, the resumed result
 * and a label. On resume it flags label's top bit and calls runSuspending again with itself.
 */
package unnamed;

public final class SuspendCallContinuation extends BaseContinuation {
   public StoreHandle handle;
   public Object result;
   public final StoreProvider owner;
   public int label;

   public SuspendCallContinuation(StoreProvider owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return StoreProvider.runSuspending(this.owner, null, this);
   }
}
