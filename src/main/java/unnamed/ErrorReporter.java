/*
 * Turns two write failures into exceptions: a character that could not be written at an index, and
 * a UTF-8 length beyond int range.
 */
package unnamed;

public abstract class ErrorReporter {
    /**
     * Never returns; both methods always throw.
     */
    public static void reportWriteFailure(char c, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + index);
    }

    public static void reportLengthOverflow(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }
}
