/*
 * Continuation state for a suspending clear call on the shared-preferences registrar: on resume it
 * stores the result, flags label, and calls clear again, passing itself as the continuation.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar;

import kotlin.coroutines.Continuation;

public final class ClearContinuation2 extends BaseContinuation {
    public final SharedPreferencesApiRegistrar registrar;
    public Object result;
    public int label;

    public ClearContinuation2(SharedPreferencesApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumed continuation, so the re-entered
        // clear call can reuse it instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.registrar.clear(null, null, this);
    }
}
