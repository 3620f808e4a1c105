package unnamed;

/**
 * A finished call: its value, or the error it failed with.
 */
public final class Outcome {
    public final boolean failed;
    public final Object value;
    public final Object error;

    public Outcome(boolean failed, Object value, Object error) {
        this.failed = failed;
        this.value = value;
        this.error = error;
    }
}
