package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelable extends e0 {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new af1(22);
    public final int statusCode;
    public final tq2 status;

    public StatusParcelable(int i, tq2 status) {
        this.statusCode = i;
        this.status = status;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = o04.k(20293, parcel);
        o04.j(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        o04.d(parcel, 2, this.status, i);
        o04.l(start, parcel);
    }
}
