package unnamed;

import android.os.Parcelable;

/** Base of the parcelables written field by field with ParcelWriter. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
