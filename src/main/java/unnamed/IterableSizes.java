package unnamed;

import java.util.Collection;

/** The starting capacity for a list made from an iterable. */
public abstract class IterableSizes {

    /** The size of a collection, else 10. */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
