package unnamed;

/**
 * A listener whose behaviour is chosen by kind: kind 28 is a LocaleManager's localization
 * listener; a camera configuration's listener holds the options to extend.
 */
public final class ConfigListener {
    public final int kind;
    public final Object target;
    public final Object options;

    public ConfigListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.options = null;
    }

    /** Kind 8 gathers the options a capture configuration is extended with. */
    public ConfigListener(int kind) {
        this.kind = kind;
        this.target = null;
        this.options = MutableOptions.create();
    }

    public OptionSet build() {
        return OptionSet.copyOf((MutableOptions) options);
    }
}
