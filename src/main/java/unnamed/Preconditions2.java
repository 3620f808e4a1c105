/*
 * Returns the value unchanged, or throws a NullPointerException with the message when it is null.
 */
package unnamed;

public abstract class Preconditions2 {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
