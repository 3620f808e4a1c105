package unnamed;

/** Handles camera configuration changes with a given setting. */
public final class ConfigHandler {
    public final Config config;

    public ConfigHandler(Config config) {
        this.config = config;
    }
}
