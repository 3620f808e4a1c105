package unnamed;

/**
 * The bubble's window rectangle on screen: its top-left corner and its size.
 */
public final class BubbleBounds {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public BubbleBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public BubbleBounds offset(int dx, int dy) {
        return new BubbleBounds(x + dx, y + dy, width, height);
    }

    public int right() {
        return x + width;
    }

    public int bottom() {
        return y + height;
    }

    public int centerX() {
        return x + width / 2;
    }

    public int centerY() {
        return y + height / 2;
    }
}
