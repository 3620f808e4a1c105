/*
 * Runs one API call against a request context's client and turns failures into a Status on the
 * call itself. register records the call as pending in a FeatureResult, flagged with z, and
 * attaches a ResultRemover for it; run then executes the call.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

public final class ApiCallRunner extends ExceptionConverter {
    public final ApiCall callback;

    public ApiCallRunner(int i, ApiCall apiCall) {
        super(i);
        this.callback = apiCall;
    }

    @Override
    public final void reportFailure(Status status) {
        try {
            this.callback.failWith(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void reportException(Exception exc) {
        String simpleName = exc.getClass().getSimpleName();
        String localizedMessage = exc.getLocalizedMessage();
        // The message is the simple class name, ": " and the localized message, for example
        // "IllegalArgumentException: bad id"; a null message shows as "null", and the capacity
        // counts it the same way.
        StringBuilder sb = new StringBuilder(String.valueOf(simpleName).length() + 2 + String.valueOf(localizedMessage).length());
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        Status status = new Status(10, sb.toString(), null, null);
        try {
            this.callback.failWith(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void register(FeatureResult featureResult, boolean z) {
        ((Map) featureResult.pendingResults).put((BasePendingResult) this.callback, Boolean.valueOf(z));
        this.callback.a(new ResultRemover(featureResult, (BasePendingResult) this.callback));
    }

    @Override
    public final void run(RequestContext requestContext) throws DeadObjectException {
        try {
            ApiCall apiCall = this.callback;
            apiCall.getClass();
            try {
                apiCall.execute(requestContext.client);
            } catch (DeadObjectException e) {
                apiCall.failWith(new Status(8, e.getLocalizedMessage(), null, null));
                // The call is failed first and the dead binder is then rethrown so the caller also
                // sees it; other remote errors stop here.
                throw e;
            } catch (RemoteException e2) {
                apiCall.failWith(new Status(8, e2.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e3) {
            reportException(e3);
        }
    }
}
