/*
 * Concatenates with no separators, so format("x", 1, "y", 2) gives "x1y2".
 */
package unnamed;

public abstract class FormatHelper {
    public static String format(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String formatWithPrefix(int value, String prefix) {
        return prefix + value;
    }
}
