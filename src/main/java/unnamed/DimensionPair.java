package unnamed;

/**
 * A width and a height.
 */
public final class DimensionPair {
    public final Integer width;
    public final Integer height;

    public DimensionPair(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }
}
