/*
 * Resumes a suspended setBool call on the shared preferences registrar by saving the value it is
 * resumed with and calling setBool again with itself.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;

public final class SetBoolContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SharedPreferencesAsyncApiRegistrar registrar;

    public SetBoolContinuation(SharedPreferencesAsyncApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so setBool's saved state
        // decides where it continues, not the null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return this.registrar.setBool(null, false, null, this);
    }
}
