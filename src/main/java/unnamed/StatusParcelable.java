/*
 * Parcelable pairing an int code with a Status. It writes both as numbered fields inside one
 * header-delimited block, in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new StatusOrEmptyCreator(22);
    public final int statusCode;
    public final Status status;

    public StatusParcelable(int i, Status status) {
        this.statusCode = i;
        this.status = status;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        // Field 1 is declared with a size of 4, which matches the single writeInt that follows.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        // Field 2 carries the Status, and the caller's write flags are passed through.
        ParcelWriter.writeParcelable(parcel, 2, this.status, i);
        // Closes the block opened at start. Every field must be written between the two header
        // calls.
        ParcelWriter.finishHeader(start, parcel);
    }
}
