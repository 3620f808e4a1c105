package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** A Play services API call: runs against the connected client and ends with its status. */
public abstract class ApiCall extends BasePendingResult {
    public abstract void execute(RegistrationOptions client) throws RemoteException;

    public void failWith(Status status) {
        if (this.status != null) {
            throw new IllegalStateException("Result already set");
        }
        setResult(status);
    }
}
