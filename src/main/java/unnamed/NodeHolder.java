package unnamed;

/** A value that lambdas and callbacks can set. */
public final class NodeHolder {
    public Object value;
}
