/*
 * Holds the suspension state for SharedPreferencesApiRegistrar.clear, namely the resumed result
 * and a state label. On resume it calls clear again, passing itself as the continuation.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar;

import kotlin.coroutines.Continuation;

public final class ClearContinuation extends BaseContinuation {
   public Object result;
   public final SharedPreferencesApiRegistrar owner;
   public int label;

   public ClearContinuation(SharedPreferencesApiRegistrar owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, which under Kotlin's suspend convention tells the re-entered
      // call it is being resumed with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.clear(null, null, this);
   }
}
