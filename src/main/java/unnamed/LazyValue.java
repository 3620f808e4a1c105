package unnamed;

/** A value made by its factory on first use. */
public final class LazyValue {
    public IndexedFactory factory;
    public Object value;

    public LazyValue(IndexedFactory factory) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        if (factory != null) {
            value = factory.invoke();
            factory = null;
        }
        return value;
    }
}
