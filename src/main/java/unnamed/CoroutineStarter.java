/*
 * A coroutine whose body is created, unstarted, at construction and runs only when runCoroutine is
 * called. That call intercepts the continuation with the context's dispatcher and resumes it with
 * Unit. If dispatch throws, the coroutine is completed with the failure (a CoroutineException is
 * unwrapped to its cause), and the throwable is rethrown without being declared.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineStarter extends CoroutineBase {
   public final Continuation continuation;

   public CoroutineStarter(CoroutineContext context, Function2 block) {
      super(context, false);
      // This object is both the receiver and the completion that the body reports to.
      this.continuation = Coroutines.createCoroutineUnintercepted(block, this, this);
   }

   @Override
   public final void runCoroutine() {
      try {
         Continuation continuation = this.continuation;

         try {
            Continuation intercepted = Coroutines.intercepted(continuation);
            Coroutines.dispatch(Unit.INSTANCE, intercepted);
            return;
         } catch (Throwable e) {
            Throwable cause = e;
            if (cause instanceof CoroutineException) {
               cause = ((CoroutineException) cause).cause;
            }

            // Records the failure on the coroutine before rethrowing, so observers of its result
            // see the cause as well as the caller.
            this.resumeWith(ResultKt.createFailure(cause));
            throw cause;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
