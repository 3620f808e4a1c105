/*
 * Coroutine body that stores a double in SharedPreferences, as its string form, under the given
 * key; the preferences object comes from EnvelopeCipher.b for the given options. invoke makes a
 * fresh copy through create, bound to the caller's continuation, and runs it at once. The body
 * never suspends.
 */
package unnamed;

import android.content.SharedPreferences;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutStringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EnvelopeCipher cipher;
    public final SharedPreferencesPigeonOptions options;
    public final String key;
    public final double value;

    public PutStringCoroutine(EnvelopeCipher cipher, SharedPreferencesPigeonOptions options, String key, double value, Continuation continuation) {
        super(2, continuation);
        this.cipher = cipher;
        this.options = options;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to Scope, so any other type throws ClassCastException before
        // the body runs.
        return ((PutStringCoroutine) this.create((Scope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        String key = this.key;
        double value = this.value;
        // The copy carries the same cipher, options, key and value, so each invocation writes the
        // same entry.
        return new PutStringCoroutine(this.cipher, this.options, key, value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure result, that failure is thrown here.
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = EnvelopeCipher.b(this.cipher, this.options).edit();
        // String concatenation uses Double.toString, so 3.0 is stored as "3.0" and 0.00001 as
        // "1.0E-5".
        String text = "" + this.value;
        // apply updates the in-memory preferences and writes to disk asynchronously, so the disk
        // write may still be pending when Unit is returned.
        editor.putString(this.key, text).apply();
        return Unit.INSTANCE;
    }
}
