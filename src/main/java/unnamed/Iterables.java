package unnamed;

import java.util.Collection;

/** Iterable helpers. */
public abstract class Iterables {

    /** The size of a collection, or 10 for other iterables; used as a list's first capacity. */
    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
