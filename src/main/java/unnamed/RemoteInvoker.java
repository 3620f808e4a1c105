package unnamed;

import android.os.RemoteException;

/** Calls a remote method with the client, reporting to the holder. */
public interface RemoteInvoker {
    void accept(RegistrationOptions client, ResultHolder holder) throws RemoteException;
}
