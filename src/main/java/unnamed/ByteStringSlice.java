/*
 * Exposes a window of a shared byte array as a byte sequence, where every slice index is shifted
 * by offset before the backing bytes are read.
 */
package unnamed;

public final class ByteStringSlice extends ByteSequence {
    public final int length;
    public final int offset;

    public ByteStringSlice(byte[] data, int offset, int length) {
        super(data);
        // The window from offset to offset + length is checked against the array size before any
        // field is assigned.
        ByteSequence.checkRange(offset, offset + length, data.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public byte byteAt(int index) {
        int l = length;
        // Negative when index is below zero or not below the length.
        if ((((l - 1) - index) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(FormatHelper.formatWithPrefix(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(FormatHelper.format("Index > length: ", index, ", ", l));
        }
        return bytes[index + offset];
    }

    @Override
    public byte unsafeByteAt(int i) {
        // This skips the bounds check that byteAt makes, so the caller must pass 0 <= i < length.
        return bytes[offset + i];
    }

    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public int getLength() {
        return length;
    }

    @Override
    public void copyToInternal(int off, byte[] dst) {
        // Copies the first off bytes of the slice to the start of dst, so off works as a byte
        // count here, not as a position.
        System.arraycopy(this.bytes, offset, dst, 0, off);
    }
}
