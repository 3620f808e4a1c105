package unnamed;

/**
 * A protobuf field tag: the field number and how its integer value is written.
 */
public final class EncodingConfig {
    public final int tag;
    public final EncodingMode mode;

    public EncodingConfig(int tag, EncodingMode mode) {
        this.tag = tag;
        this.mode = mode;
    }
}
