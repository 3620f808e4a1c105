package unnamed;

/**
 * Keeps bitmaps for reuse.
 */
public interface BitmapStore {
}
