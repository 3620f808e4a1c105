/*
 * Builds a TimedToken from a parcel that starts with a header and then holds tagged fields. The
 * token is field 2, extra is field 3 and the timestamp is field 4. The loop skips any other field
 * id, so an unknown field does not stop the read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator chosen by kind; kind 2 reads a TimedToken. */
public final class TimedTokenCreator implements Parcelable.Creator {
    public final int kind;

    public TimedTokenCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String token = null;
        String extra = null;
        long timestamp = 0L;
        // Reads field headers until the parcel position reaches the end the header gave. A field
        // that is absent keeps its starting value, null or 0.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                case 2:
                    token = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    extra = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    timestamp = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    ParcelReader.skip(parcel, header);
            }
        }
        // Passed the same end, after the loop has stopped, before the token is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new TimedToken(token, timestamp, extra);
    }

    @Override
    public Object[] newArray(int size) {
        return new TimedToken[size];
    }
}
