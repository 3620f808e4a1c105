/*
 * A Binder base class that registers itself under the given interface descriptor and is its own
 * IInterface. Incoming transactions are filtered in onTransact and then passed to the subclass's
 * handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class TransactionBinder extends Binder implements IInterface {
    public TransactionBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes beyond the user call range are system transactions handled by Binder first
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // Binder itself answers system codes such as interface queries and returns early.
            // System codes it does not handle still reach handleTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User calls must begin with this interface's token; enforceInterface throws
            // SecurityException on a mismatch, so handleTransaction never sees such a call.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply, flags);
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags);
}
