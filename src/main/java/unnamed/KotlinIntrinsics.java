/*
 * Static helpers that each always throw NullPointerException, differing only in the message they
 * build.
 */
package unnamed;

public abstract class KotlinIntrinsics {
    public static void reject(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullParameter(String name) {
        // The message names the parameter that arrived null.
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void reportNull(String name) {
        throw new NullPointerException(name + " must not be null");
    }
}
