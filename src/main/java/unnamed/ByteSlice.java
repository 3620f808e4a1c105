/*
 * Parcelable that records a byte array together with an offset and a length. The three are written
 * as separate numbered fields between a ParcelWriter header, and they are read back through the
 * CreatorTable instance in CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteSlice extends ParcelableBase {
  public final int offset;

  public final int length;

  public final byte[] data;

  public static final Parcelable.Creator<ByteSlice> CREATOR = new CreatorTable(22);

  public ByteSlice(byte[] data, int offset, int length) {
    this.offset = offset;
    this.length = length;
    this.data = data;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int headerStart = ParcelWriter.beginHeader(20293, out);
    // Offset and length each go under their own field id (1 and 2), and the array goes under field
    // id 3, so the reader matches them by id.
    ParcelWriter.writeFieldHeader(out, 1, 4);
    out.writeInt(offset);
    ParcelWriter.writeFieldHeader(out, 2, 4);
    out.writeInt(length);
    ParcelWriter.writeByteArray(out, 3, data);
    ParcelWriter.finishHeader(headerStart, out);
  }
}
