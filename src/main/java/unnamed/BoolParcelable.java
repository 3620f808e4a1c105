/*
 * Parcelable wrapper around a single boolean, compared and hashed by that value alone. It is
 * written as one int field between a header opened and closed by ParcelWriter, and it is read back
 * through the CreatorSwitch instance stored in CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BoolParcelable extends ParcelableBase {
  public final boolean value;

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof BoolParcelable)) return false;
    BoolParcelable other = (BoolParcelable) object;
    return this.value == other.value;
  }

  @Override
  public final int hashCode() {
    // Hashes a one-element array, so the result is 31 plus the boxed Boolean's hash: 1262 for true
    // and 1268 for false.
    return Arrays.hashCode(new Object[] {this.value});
  }

  public static final Parcelable.Creator<BoolParcelable> CREATOR = new CreatorSwitch(8);

  public BoolParcelable(boolean value) {
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The offset returned here must reach finishHeader, so every field write has to sit between
    // these two calls.
    int headerStart = ParcelWriter.beginHeader(20293, out);
    ParcelWriter.writeFieldHeader(out, 1, 4);
    // Stored as 1 or 0 under field id 1, with the 4 passed in the field header above.
    out.writeInt(value ? 1 : 0);
    ParcelWriter.finishHeader(headerStart, out);
  }
}
