package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/** Parcel creator chosen by kind: 4 reads an EmptyParcelable, 22 a StatusParcelable. */
public final class StatusOrEmptyCreator implements Parcelable.Creator {
    public final int kind;

    public StatusOrEmptyCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int statusCode = 0;
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int field = kind == 22 ? ParcelReader.fieldId(header) : 0;
            if (field == 1) {
                statusCode = ParcelReader.readInt(parcel, header);
            } else if (field == 2) {
                status = (Status) ParcelReader.readParcelable(parcel, header, Status.CREATOR);
            } else {
                ParcelReader.skip(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return kind == 22 ? new StatusParcelable(statusCode, status) : new EmptyParcelable();
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 22 ? new StatusParcelable[size] : new EmptyParcelable[size];
    }
}
