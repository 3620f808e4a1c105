package unnamed;

/**
 * Mutable holder. Nothing checks that left <= right or top <= bottom.
 */
public final class Bounds {
    public boolean visible;
    public int left;
    public int right;
    public int top;
    public int bottom;

    /** True when it has no width or no height. */
    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    /** True when the point lies inside; the right and bottom edges are outside. */
    public boolean contains(int x, int y) {
        return x >= left && x < right && y >= top && y < bottom;
    }
}
