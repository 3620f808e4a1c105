/*
 * Parcelable token holding two strings and a timestamp. It is written as a headed field list and
 * read back through TimedTokenCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedToken extends ParcelableBase {

    public static final Parcelable.Creator<TimedToken> CREATOR = new TimedTokenCreator(2);
    public final String token;
    public final String extra;
    public final long timestamp;

    public TimedToken(String token, long timestamp, String extra) {
        this.token = token;
        this.extra = extra;
        this.timestamp = timestamp;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The strings go out under field ids 2 and 3 and the timestamp under 4, whose header
        // declares 8 bytes for the long. finishHeader closes the block opened here.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.token);
        ParcelWriter.writeString(parcel, 3, this.extra);
        ParcelWriter.writeFieldHeader(parcel, 4, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.finishHeader(header, parcel);
    }
}
