package com.google.android.gms.wearable;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Play services' Wearable host: the side that binds a Wearable listener service and
 * hands it what a paired watch sent. No watch or Play services run here; the caller plays the
 * watch, and this writes its request into one binder transaction the way the listener reads it,
 * with a reply binder that receives the listener's answer.
 */
public final class Wearable {
    public static final String LISTENER = "com.google.android.gms.wearable.internal.IWearableListener";
    public static final String RESPONSE = "com.google.android.gms.wearable.internal.IRpcResponseCallback";
    public static final int REQUEST_RECEIVED = 20;

    /** The data items the phone put for the watch, by path; the watch's side reads them here. */
    public static final java.util.Map<String, Bundle> dataItems = new java.util.concurrent.ConcurrentHashMap<>();

    private Wearable() {}

    /** Puts a data item for the watch; true once the data layer holds it. */
    public static boolean putDataItem(String path, Bundle data) {
        dataItems.put(path, data);
        return true;
    }

    /** Sends a watch's request to a bound listener and returns the reply that its answer reaches. */
    public static Reply sendRequest(IBinder listener, String nodeId, String path, byte[] data)
            throws RemoteException {
        Reply reply = new Reply();
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(LISTENER);
            parcel.writeInt(0);
            parcel.writeString(nodeId);
            parcel.writeString(path);
            parcel.writeByteArray(data);
            parcel.writeStrongBinder(reply);
            listener.transact(REQUEST_RECEIVED, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
        return reply;
    }

    /** The watch's end of one request: the status code and bundle the listener answered with. */
    public static final class Reply extends Binder {
        public volatile Bundle answer;
        public volatile int status = -1;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(RESPONSE);
            status = data.readInt();
            answer = data.readBundle(getClass().getClassLoader());
            return true;
        }
    }
}
