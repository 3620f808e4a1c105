/*
 * Reads a BoolParcelable by walking field headers up to the end given by the parcel header. Field
 * 1 becomes the boolean, other fields are skipped, and the reader checks that it stopped exactly
 * at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator chosen by kind; kind 8 reads a BoolParcelable. */
public final class CreatorSwitch implements Parcelable.Creator {
    public final int kind;

    public CreatorSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Stays false if field 1 never appears.
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (ParcelReader.fieldId(header) == 1) {
                // Any nonzero int counts as true; a repeated field 1 overwrites the earlier one.
                value = ParcelReader.readInt(parcel, header) != 0;
            } else {
                ParcelReader.skip(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BoolParcelable(value);
    }

    @Override
    public Object[] newArray(int size) {
        return new BoolParcelable[size];
    }
}
