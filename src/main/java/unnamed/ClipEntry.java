package unnamed;

/**
 * A screen edge the bubble snaps to, and the pet's peek clip for it.
 */
public enum ClipEntry {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
