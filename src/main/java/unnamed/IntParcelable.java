package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable extends e0 {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new bx2(17);
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int k = o04.k(20293, parcel);
        o04.j(parcel, 2, 4);
        // The int sits between the k and j calls and l, which receives k's position.
        parcel.writeInt(this.value);
        o04.l(k, parcel);
    }
}
