package unnamed;

/** A boolean that callbacks share and set. */
public final class BooleanFlag {
    public boolean value;
}
