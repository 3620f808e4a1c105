package unnamed;

/**
 * A component type qualified by a marker annotation.
 */
public final class BackgroundExecutorKey {
    public final Class qualifier;
    public final Class type;

    public BackgroundExecutorKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundExecutorKey
                && ((BackgroundExecutorKey) other).qualifier == qualifier
                && ((BackgroundExecutorKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
