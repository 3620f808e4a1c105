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
}
