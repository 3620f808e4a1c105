package unnamed;

/** A use case's configuration: options read by name, with a default, and visited in turn. */
public interface UseCaseSettings {
    ConfigOption DEFAULT_CAPTURE_SETTINGS = new ConfigOption("camerax.core.useCase.defaultCaptureConfig");

    Object retrieve(ConfigOption option, Object defaultValue);

    void visitOptions(OptionVisitor visitor);
}
