package unnamed;

/** Companion of ScrollEdgeMode. */
public final class ScrollEdgeModeCompanion {
}
