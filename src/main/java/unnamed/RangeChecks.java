/*
 * Throws an IndexOutOfBoundsException, with the values in its message, when an index or range
 * falls outside a size.
 */
package unnamed;

public abstract class RangeChecks {
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
    }

    /**
     * The end is exclusive: with size 5, start 2 and end 5 passes, end 6 throws, and start equal
     * to end is an empty range.
     */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start (" + start + "), end (" + end + ") must be within size (" + size + ")");
        }
    }
}
