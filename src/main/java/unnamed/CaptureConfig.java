package unnamed;

/** A capture's configuration options. */
public final class CaptureConfig extends MutableOptions implements UseCaseSettings {
    public static final ConfigOption CAPTURE_MODE = new ConfigOption("captureMode");

    public boolean containsOption(ConfigOption option) {
        return values.containsKey(option);
    }

    @Override
    public Object retrieve(ConfigOption option, Object defaultValue) {
        return values.containsKey(option) ? values.get(option) : defaultValue;
    }

    @Override
    public void visitOptions(OptionVisitor visitor) {
        for (ConfigOption option : values.keySet()) {
            visitor.onOption(option);
        }
    }

    public Object retrieveOption(ConfigOption option) {
        return values.get(option);
    }
}
