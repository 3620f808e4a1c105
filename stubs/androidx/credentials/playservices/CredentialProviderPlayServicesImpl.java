package androidx.credentials.playservices;

import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import kotlin.Unit;

import unnamed.CallbackResult;
import unnamed.ResultCallback;
import unnamed.SignalUtils;

/**
 * Stand-in for androidx.credentials' Play services provider (a sign-in service, not on Maven
 * Central): its companion object, and the step that answers a request once Play services told
 * whether it is available.
 */
public final class CredentialProviderPlayServicesImpl {
    public static final Object Companion = new Object();

    /** Unless the request was cancelled, the callback gets its result on the executor. */
    public static Unit $r8$lambda$pdpGIYvPEfq_hpYnJSMZXGd3BSQ(CancellationSignal cancellationSignal,
            Executor executor, ResultCallback callback, Boolean available) {
        if (!SignalUtils.isCanceled(cancellationSignal)) {
            executor.execute(() -> callback.onResult(new CallbackResult()));
        }
        return Unit.INSTANCE;
    }
}
