/*
 * Rebuilds a ParcelableBundleHolder from a block in the ParcelReader layout: field 1 and field 2
 * are ints, field 3 is a bundle, and any other id is skipped by its size. Fields absent from the
 * parcel stay 0 or null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator chosen by kind; kind 10 reads a ParcelableBundleHolder. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int first = 0;
        int second = 0;
        Bundle bundle = null;
        // Reads until the end taken from the header, so fields may come in any order and a
        // repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                case 1:
                    first = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                default:
                    ParcelReader.skip(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableBundleHolder(first, second, bundle);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableBundleHolder[size];
    }
}
