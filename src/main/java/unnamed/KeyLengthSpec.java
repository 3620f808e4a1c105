package unnamed;

/** How long a push key id is, in hex characters. */
public final class KeyLengthSpec {
    public final int length;

    public KeyLengthSpec(int length) {
        this.length = length;
    }
}
