package unnamed;

/** Gets a camera configuration's options to extend. */
public final class ConfigListener {
    public final Object options;

    public ConfigListener(Object options) {
        this.options = options;
    }
}
