package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** A queued Play services call of some type: run against a client, or failed with a status. */
public abstract class ExceptionConverter {
    public final int type;

    public ExceptionConverter(int type) {
        this.type = type;
    }

    /** A remote failure becomes status 19 with the exception's name and message. */
    public static Status toStatus(RemoteException exception) {
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage(), null, null);
    }

    public abstract void reportFailure(Status status);

    public abstract void reportException(Exception exception);

    public abstract void register(FeatureResult featureResult, boolean flag);

    public abstract void run(RequestContext requestContext) throws DeadObjectException;
}
