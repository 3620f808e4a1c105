package unnamed;

import android.os.Parcel;

/**
 * A runtime exception describing a parcel processing error; the parcel constructor adds the
 * parcel's current position and size to the message.
 */
public class ParcelException extends RuntimeException {

    public ParcelException() {
    }

    public ParcelException(String str) {
        super(str);
    }

    public ParcelException(String str, Throwable th) {
        super(str, th);
    }

    public ParcelException(Throwable th) {
        super(th);
    }

    public ParcelException(String str, Parcel parcel) {
        super(describe(str, parcel));
    }

    private static String describe(String str, Parcel parcel) {
        int dataPosition = parcel.dataPosition();
        int dataSize = parcel.dataSize();
        // The capacity is sized exactly: 13 covers " Parcel: " plus "pos=", and 6 covers " size=".
        // Example: "Bad" at position 12 of 40 gives "Bad Parcel: pos=12 size=40".
        StringBuilder sb = new StringBuilder(str.length() + 13 + String.valueOf(dataPosition).length() + 6
                + String.valueOf(dataSize).length());
        sb.append(str);
        sb.append(" Parcel: ");
        sb.append("pos=");
        sb.append(dataPosition);
        sb.append(" size=");
        sb.append(dataSize);
        return sb.toString();
    }

}
