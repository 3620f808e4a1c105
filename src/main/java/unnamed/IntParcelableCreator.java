/*
 * Reads a header-delimited object from a parcel. It walks each field header up to the end
 * position, keeps the int from field 2 and skips all others, so unknown fields are tolerated.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator chosen by kind; kind 17 reads an IntParcelable. */
public final class IntParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public IntParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // If field 2 is missing the value stays 0; if it repeats, the last one wins.
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (ParcelReader.fieldId(header) == 2) {
                value = ParcelReader.readInt(parcel, header);
            } else {
                ParcelReader.skip(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end position the header gave.
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntParcelable(value);
    }

    @Override
    public Object[] newArray(int size) {
        return new IntParcelable[size];
    }
}
