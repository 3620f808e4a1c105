package unnamed;

/**
 * One decoding option and the value it has when none is set.
 */
public final class DecodeOption {
    public final Object defaultValue;

    public DecodeOption(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
