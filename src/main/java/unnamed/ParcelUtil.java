/*
 * Checks a parcel for null: getClass throws NullPointerException when it is null.
 */
package unnamed;

import android.os.Parcel;

public abstract class ParcelUtil {
    public static void checkParcel(Parcel parcel) {
        parcel.getClass();
    }
}
