/*
 * Decodes blocks of a header int, an optional size int and field entries: callers take the end
 * from readHeader, loop while the position is before it, dispatch on fieldId of each header int,
 * read or skip that field, then call ensureAtEnd. A bad header or size throws ParcelException.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads what ParcelWriter wrote: a block header, then field headers and their data. */
public final class ParcelReader {
    private ParcelReader() {}

    public static int fieldId(int header) {
        return header & 0xFFFF;
    }

    public static int readSize(Parcel parcel, int header) {
        // The upper 16 bits are the size unless all are set, in which case the size is the next
        // int; header 0x00040003 gives id 3 and size 4 with nothing more read.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Checks the block's magic id and returns the position where the block ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (fieldId(header) != 20293) {
            throw new ParcelException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        // A negative size or one running past the parcel's data is rejected, so the returned end
        // never exceeds dataSize.
        if (size < 0 || start + size > parcel.dataSize()) {
            throw new ParcelException("Size read is invalid start=" + start + " end=" + (start + size), parcel);
        }
        return start + size;
    }

    public static void skip(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // The size is dropped, but calling readSize still consumes the extra size int when
        // present, so the value read starts at the field's data.
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readString();
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.createByteArray();
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readBundle(ParcelReader.class.getClassLoader());
    }

    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        readSize(parcel, header);
        return creator.createFromParcel(parcel);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Any mismatch throws, whether the fields read past the end or stopped short of it.
        if (parcel.dataPosition() != end) {
            throw new ParcelException("Overread allowed size end=" + end, parcel);
        }
    }
}
