package unnamed;

/** A capture's configuration options. */
public final class CaptureConfig extends MutableOptions {
    public static final ConfigOption CAPTURE_MODE = new ConfigOption("captureMode");

    public boolean containsOption(ConfigOption option) {
        return values.containsKey(option);
    }

    public Object retrieveOption(ConfigOption option) {
        return values.get(option);
    }
}
