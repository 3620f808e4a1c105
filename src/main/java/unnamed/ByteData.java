package unnamed;

import com.google.protobuf.ByteString;

/**
 * Immutable bytes, held by protobuf's ByteString.
 */
public final class ByteData {
    public final ByteString value;

    public ByteData(ByteString value) {
        this.value = value;
    }

    public int length() {
        return value.size();
    }

    public byte byteAt(int index) {
        return value.byteAt(index);
    }
}
