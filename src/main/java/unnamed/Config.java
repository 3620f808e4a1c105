package unnamed;

/** A camera configuration setting. */
public final class Config {
    public final int value;

    public Config(int value) {
        this.value = value;
    }
}
