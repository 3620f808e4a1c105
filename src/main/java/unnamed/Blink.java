package unnamed;

/**
 * A clip's blink overlay: its image file and the area of the clip it covers.
 */
public final class Blink {
    public final String name;
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public Blink(String name, int left, int top, int width, int height) {
        this.name = name;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
