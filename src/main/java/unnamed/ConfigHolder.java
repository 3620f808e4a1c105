/*
 * Holds one ConfigSource reference, fixed at construction and exposed as a public field.
 */
package unnamed;

public final class ConfigHolder
{

    public final ConfigSource source;

    public ConfigHolder(ConfigSource configSource)
    {
        source = configSource;
    }
}
