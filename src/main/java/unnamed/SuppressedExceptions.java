/*
 * Attaches one throwable to another as suppressed. It uses reflection on platform versions below
 * 19 and the direct method otherwise, and rethrows any failure unwrapped.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedExceptions {

    public static void addSuppressedSafely(Throwable t, Throwable u) {
        try {
            t.getClass();
            u.getClass();

            // Self-suppression is skipped, because Throwable.addSuppressed throws
            // IllegalArgumentException when given itself. A null sdkInt takes the direct branch.
            if (t != u) {
                Integer version = AndroidVersion.sdkInt;
                // Below API 19 the suppression method is only reachable through reflection
                if (version != null && version < 19) {
                    Method method = AddSuppressedReflection.addSuppressed;
                    if (method != null) {
                        method.invoke(t, u);
                        return;
                    }
                } else {
                    t.addSuppressed(u);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, such as a NullPointerException from getClass, is rethrown unchanged;
            // the throw keyword is there only to satisfy the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
