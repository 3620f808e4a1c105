package unnamed;

import com.google.protobuf.ByteString;

/**
 * Immutable bytes, held by protobuf's ByteString: e() is the size, c(i) the byte at i.
 */
public final class wi3 {
    public final ByteString value;

    public wi3(ByteString value) {
        this.value = value;
    }

    public int e() {
        return value.size();
    }

    public byte c(int index) {
        return value.byteAt(index);
    }
}
