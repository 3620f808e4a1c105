package unnamed;

/** Identifies one registration in a ConfigRegistry. */
public final class ScopeKey {
}
