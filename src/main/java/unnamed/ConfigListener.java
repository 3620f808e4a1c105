package unnamed;

/** A listener whose behaviour is chosen by kind; kind 28 is a LocaleManager's localization listener. */
public final class ConfigListener {
    public final int kind;
    public final Object target;

    public ConfigListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
