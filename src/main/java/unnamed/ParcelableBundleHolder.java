package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleHolder extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableBundleHolder> CREATOR = new ParcelCreator(10);
    public final Bundle bundle;
    public final int first;
    public final int second;

    public ParcelableBundleHolder(int i, int i2, Bundle bundle) {
        this.first = i;
        this.second = i2;
        this.bundle = bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out with ids 1, 2 and 3, and must stay in step with the reader. The position
        // from beginHeader must be passed to finishHeader.
        int headerPosition = ParcelWriter.beginHeader(20293, parcel);
        // Each int is preceded by a header declaring 4 bytes.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.first);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.second);
        ParcelWriter.writeBundle(parcel, 3, this.bundle);
        ParcelWriter.finishHeader(headerPosition, parcel);
    }
}
