package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStep extends BaseContinuation {
   public int label;
   public Object result;
   public final StateMachine owner;

   public SuspendStep(StateMachine manager, Continuation continuation) {
      super(continuation);
      this.owner = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit to mark this step as resumed before re-entering the owner's resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
