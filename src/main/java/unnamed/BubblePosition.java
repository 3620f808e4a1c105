package unnamed;

/** Where the bubble was last left, kept across starts. */
public final class BubblePosition {
    public final int x;
    public final int y;

    public BubblePosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
