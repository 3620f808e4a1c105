package unnamed;

import android.os.Parcel;

/**
 * One event from a paired watch as the Wearable listener binder receives it: the event type (a
 * channel event's kind, or 0 for a request), the sending node, the path and the payload bytes.
 */
public final class WearEvent {
    public final int type;
    public final String nodeId;
    public final String path;
    public final byte[] data;

    public WearEvent(Parcel parcel) {
        type = parcel.readInt();
        nodeId = parcel.readString();
        path = parcel.readString();
        data = parcel.createByteArray();
    }
}
