package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/** Iterable helpers: take, contains and joinToString. */
public abstract class CollectionOps {

    /** The first n elements, or all of them when there are fewer. */
    public static <T> List<T> take(int n, Iterable<T> iterable) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : iterable) {
            if (result.size() == n) {
                break;
            }
            result.add(element);
        }
        return result;
    }

    public static boolean contains(Iterable<?> iterable, Object element) {
        if (iterable instanceof Collection) {
            return ((Collection<?>) iterable).contains(element);
        }
        for (Object item : iterable) {
            if (Equality.equal(item, element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the elements with the separator; a null prefix, postfix or transform is left out (the
     * mask marks those left at their defaults).
     */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        int count = 0;
        for (Object element : iterable) {
            if (count++ > 0) {
                builder.append(separator);
            }
            builder.append(transform != null ? (CharSequence) transform.invoke(element) : String.valueOf(element));
        }
        if (postfix != null) {
            builder.append(postfix);
        }
        return builder.toString();
    }

    /** The elements of both, first then second. */
    public static <T> List<T> concat(Iterable<T> first, Iterable<T> second) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : first) {
            result.add(element);
        }
        for (T element : second) {
            result.add(element);
        }
        return result;
    }

    /** The first element; an empty list throws NoSuchElementException. */
    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
