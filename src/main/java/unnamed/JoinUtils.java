package unnamed;

import java.util.List;
import java.util.Set;

/** The same iterable helpers as CollectionOps, plus getOrNull. */
public abstract class JoinUtils extends CollectionOps {

    public static <T> T getOrNull(int index, List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** All elements but the first. */
    public static <T> List<T> tail(List<T> list) {
        return list.isEmpty() ? list : list.subList(1, list.size());
    }

    public static <T> Set<T> toSet(Iterable<T> iterable) {
        return CollectionUtils.toSet(iterable);
    }

    /** The distinct elements, in their first order. */
    public static <T> Set<T> toMutableSet(Iterable<T> iterable) {
        return CollectionUtils.toSet(iterable);
    }

    public static <T> List<T> toList(Iterable<T> iterable) {
        return CollectionUtils.toList(iterable);
    }
}
