package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder proxy base that writes the interface token and forwards transactions to the remote object. */
public abstract class RemoteProxyBase implements IInterface {

  public final IBinder remote;
  public final String interfaceDescriptor;
  public final int flags;

  public RemoteProxyBase(IBinder remote, String descriptor, int flags) {
    this.flags = flags;
    this.remote = remote;
    interfaceDescriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    int flags = this.flags;
    return remote;
  }

  /** Create a request parcel with the interface token. */
  public Parcel createRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(interfaceDescriptor);
    return parcel;
  }

  /** Create a request parcel with the interface token (same as createRequestParcel). */
  public Parcel obtainRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(interfaceDescriptor);
    return parcel;
  }

  /** Create a parcel with the interface token (same as createRequestParcel). */
  public Parcel createTokenParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(interfaceDescriptor);
    return parcel;
  }

  /** Create a parcel with the interface token (same as createRequestParcel). */
  public Parcel newRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(interfaceDescriptor);
    return parcel;
  }

  /** Send a synchronous void transaction; remote exceptions are rethrown unchecked. */
  public void transactVoid(int code, Parcel data) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        remote.transact(code, data, reply, 0);
        reply.readException();
      } finally {
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /** Send a one-way transaction; remote exceptions are rethrown unchecked. */
  public void transactOneway(int code, Parcel data) {
    try {
      try {
        remote.transact(code, data, null, 1);
      } finally {
        data.recycle();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /** Send a synchronous transaction and return the reply. */
  public Parcel transactForReply(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
    return reply;
  }

  /** Same as transactForReply. */
  public Parcel transactForResult(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.remote.transact(code, data, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
    return reply;
  }

  /** Send a synchronous void transaction; declares RemoteException. */
  public void transactVoidLenient(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.remote.transact(code, data, reply, 0);
      reply.readException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  /** Same as transactVoid. */
  public void transactVoidSafe(int code, Parcel data) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        this.remote.transact(code, data, reply, 0);
        reply.readException();
      } finally {
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /** Same as transactVoidLenient. */
  public void transactVoidStrict(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.remote.transact(code, data, reply, 0);
      reply.readException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
