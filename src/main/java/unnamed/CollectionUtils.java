package unnamed;

import java.util.Arrays;
import java.util.List;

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
}
