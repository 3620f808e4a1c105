package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Sorting helpers. */
public final class zr {
    private zr() {}

    /** The elements in a new list, stably sorted by the comparator. */
    public static <T> List<T> C(Iterable<T> iterable, Comparator<? super T> comparator) {
        ArrayList<T> sorted = new ArrayList<>();
        for (T element : iterable) {
            sorted.add(element);
        }
        sorted.sort(comparator);
        return sorted;
    }
}
