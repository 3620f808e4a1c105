/*
 * Holds the codec context passed at construction in a final field.
 */
package unnamed;

public final class PromptBridge {
    public final CodecContext codec;

    public PromptBridge(CodecContext codec) {
        this.codec = codec;
    }
}
