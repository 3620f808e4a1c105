package unnamed;

/**
 * Decodes a source into a resource; handles says whether a source can be decoded.
 */
public interface ResourceDecoder {
    ResourceResult decode(Object source, int width, int height, DecodeOptions decodeOptions);

    boolean handles(Object source, DecodeOptions decodeOptions);
}
