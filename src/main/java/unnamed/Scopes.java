package unnamed;

/** Makes registration scopes. */
public final class Scopes {
    private Scopes() {}

    public static ScopeKey create() {
        return new ScopeKey();
    }
}
