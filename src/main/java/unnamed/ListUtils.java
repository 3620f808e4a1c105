/*
 * Builds lists straight from varargs arrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** Lists from values. */
public final class ListUtils {
    private ListUtils() {}

    /**
     * Arrays.asList gives a fixed-size list backed by the array, so add and remove throw.
     */
    public static List<Object> listOf(Object... values) {
        return Arrays.asList(values);
    }
}
