package unnamed;

/** A part of a capture's state. */
public final class StateConfig {
}
