package unnamed;

/** A boolean that lambdas and callbacks can set. */
public final class BooleanFlag {
    public boolean value;
}
