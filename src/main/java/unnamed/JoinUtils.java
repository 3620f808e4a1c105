package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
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
        return toMutableSet(iterable);
    }

    /** The distinct elements, in their first order. */
    public static <T> LinkedHashSet<T> toMutableSet(Iterable<T> iterable) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T element : iterable) {
            set.add(element);
        }
        return set;
    }

    public static <T> List<T> toList(Iterable<T> iterable) {
        ArrayList<T> list = new ArrayList<>();
        for (T element : iterable) {
            list.add(element);
        }
        return list;
    }
}
