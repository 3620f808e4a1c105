/*
 * Continuation frame for the registrar's setInt call; invokeSuspend stores the resumed value in
 * result and calls setInt again, passing this frame.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar;

import kotlin.coroutines.Continuation;

public final class SetIntContinuation extends BaseContinuation {
    public final SharedPreferencesApiRegistrar registrar;
    /**
     * Saved progress of the setInt call.
     */
    public int state;
    public Object result;

    public SetIntContinuation(SharedPreferencesApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.registrar.setInt(null, 0L, this);
    }
}
