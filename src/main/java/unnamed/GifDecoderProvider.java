package unnamed;

/**
 * Supplies the buffers that GIF decoding borrows.
 */
public interface GifDecoderProvider {
}
