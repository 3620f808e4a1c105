/*
 * Adapts a one-argument callback: it takes a Boolean availability flag and forwards it, together
 * with the captured cancellation signal, executor and result callback, to a static helper on
 * CredentialProviderPlayServicesImpl, returning whatever that helper returns.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

public final class CredentialCallback implements ValueCallback {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final ResultCallback callback;

    public CredentialCallback(CancellationSignal cancellationSignal, Executor executor, ResultCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultCallback resultCallback = this.callback;
        // The cast throws ClassCastException for a non-Boolean argument, while a null passes
        // through unchanged.
        Boolean available = (Boolean) obj;
        return CredentialProviderPlayServicesImpl.$r8$lambda$pdpGIYvPEfq_hpYnJSMZXGd3BSQ(this.cancellationSignal, this.executor, resultCallback, available);
    }
}
