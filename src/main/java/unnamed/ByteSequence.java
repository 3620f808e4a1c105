package unnamed;

/**
 * Immutable bytes backed by an array. Subclasses may show a window of it.
 */
public class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Returns end - start; throws when the range is not within 0 to size.
     */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte unsafeByteAt(int i) {
        return bytes[i];
    }

    public int getOffset() {
        return 0;
    }

    public int getLength() {
        return bytes.length;
    }

    public final int size() {
        return getLength();
    }

    /**
     * Copies the first count bytes into dst.
     */
    public void copyToInternal(int count, byte[] dst) {
        System.arraycopy(bytes, 0, dst, 0, count);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ByteSequence) || ((ByteSequence) other).size() != size()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            if (((ByteSequence) other).unsafeByteAt(i) != unsafeByteAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = size();
        for (int i = 0; i < size(); i++) {
            h = h * 31 + unsafeByteAt(i);
        }
        return h;
    }
}
