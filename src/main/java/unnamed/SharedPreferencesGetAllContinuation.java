/*
 * Holds the suspension state for SharedPreferencesAsyncApiRegistrar.getAll. It keeps the scope and
 * the value it is resumed with across suspension, and re-enters getAll with itself. The top bit
 * set on label marks the call as a resumption of this continuation.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;

public final class SharedPreferencesGetAllContinuation extends BaseContinuation {
   public PreferencesScope scope;
   public Object state;
   public final SharedPreferencesAsyncApiRegistrar registrar;
   public int label;

   public SharedPreferencesGetAllContinuation(SharedPreferencesAsyncApiRegistrar registrar, Continuation completion) {
      super(completion);
      this.registrar = registrar;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.state = result;
      this.label |= Integer.MIN_VALUE;
      return this.registrar.getAll(null, this);
   }
}
