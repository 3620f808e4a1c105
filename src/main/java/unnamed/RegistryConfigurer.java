package unnamed;

/**
 * Registers the encoders of its models with a builder.
 */
public interface RegistryConfigurer {
    void configure(RegistryBuilder builder);

    int getSchemaVersion();
}
