/*
 * Parcelable with no fields. Writing opens a header block and closes it at once.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends ParcelableBase {
    /**
     * Uses the same creator class as StatusParcelable, built with a different constructor
     * argument.
     */
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new StatusOrEmptyCreator(4);

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Forces a NullPointerException on a null parcel before anything is written.
        parcel.getClass();
        ParcelWriter.finishHeader(ParcelWriter.beginHeader(20293, parcel), parcel);
    }
}
