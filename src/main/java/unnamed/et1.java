package unnamed;

/**
 * Decodes a source into a resource; b says whether a source can be decoded.
 */
public interface et1 {
    ResourceResult a(Object source, int width, int height, DecodeOptions decodeOptions);

    boolean b(Object source, DecodeOptions decodeOptions);
}
