package unnamed;

/** Where a capture request's output goes. */
public final class Target {
}
