package unnamed;

/** A component source that holds a ready value. */
public final class ValueComponentSource implements ComponentSource {
    public final Object value;

    public ValueComponentSource(Object value) {
        this.value = value;
    }
}
