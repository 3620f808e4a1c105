package unnamed;

/** A part of an image configuration. */
public final class ImageLayout {
}
