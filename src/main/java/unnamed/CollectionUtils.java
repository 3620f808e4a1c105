package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** List helpers: fixed lists from arrays, and the index-overflow failure of indexed loops. */
public abstract class CollectionUtils {

    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The words of a text, split at single spaces. */
    public static List<String> split(String text) {
        return Arrays.asList(text.split(" "));
    }

    /** A new list: element, then the collection's elements. */
    public static <T> ArrayList<T> prepend(T element, Collection<? extends T> rest) {
        ArrayList<T> result = new ArrayList<>(rest.size() + 1);
        result.add(element);
        result.addAll(rest);
        return result;
    }

    public static <T> Set<T> toSet(Iterable<T> iterable) {
        LinkedHashSet<T> result = new LinkedHashSet<>();
        for (T element : iterable) {
            result.add(element);
        }
        return result;
    }

    public static <T> List<T> toList(Iterable<T> iterable) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : iterable) {
            result.add(element);
        }
        return result;
    }

    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    /** The filled list. */
    public static ListBuilder build(ListBuilder builder) {
        return builder;
    }
}
