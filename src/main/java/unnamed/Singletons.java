package unnamed;

public abstract class Singletons {
    public static volatile Catalog instance;

    static {
        Registrations registrations = Registrations.instance;
        ScopeKey scope = Scopes.create();
        Config config = new Config(4);
        registrations.registry.register(scope, new ConfigHandler(config));
    }

    /**
     * Throws when instance is unset. The static block registers a config but never assigns
     * instance.
     */
    public static final Catalog getInstance() {
        Catalog it = instance;
        if (it == null) {
            Equality.throwParameterNull("all");
            throw null;
        }
        return it;
    }
}
