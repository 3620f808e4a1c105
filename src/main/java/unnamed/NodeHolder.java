package unnamed;

/**
 * A mutable reference to one value.
 */
public final class NodeHolder {
    public Object value;
}
