package unnamed;

/**
 * A screen corner the bubble snaps to, and the pet's peek clip for it.
 */
public enum CornerSpec {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
