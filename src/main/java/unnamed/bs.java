package unnamed;

import java.util.Collection;

/** Collection size helpers. */
public final class bs {
    private bs() {}

    /** The size of a collection, or 10 for any other iterable: a starting capacity. */
    public static int i(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
