/*
 * Reads a ByteSlice by walking field headers up to the end given by the parcel header. Field 1 is
 * the offset, field 2 the length and field 3 the bytes. Unknown ids are skipped, and the reader
 * checks that it stopped exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator chosen by kind; kind 22 reads a ByteSlice. */
public final class CreatorTable implements Parcelable.Creator {
    public final int kind;

    public CreatorTable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Absent fields leave 0, 0 and null, and the slice is built with those values.
        int offset = 0;
        int length = 0;
        byte[] data = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // A repeated field id overwrites the value read earlier.
            switch (ParcelReader.fieldId(header)) {
                case 1:
                    offset = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    length = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    data = ParcelReader.readByteArray(parcel, header);
                    break;
                default:
                    ParcelReader.skip(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ByteSlice(data, offset, length);
    }

    @Override
    public Object[] newArray(int size) {
        return new ByteSlice[size];
    }
}
