package unnamed;

import java.lang.reflect.Method;

public abstract class AddSuppressedReflection {
    /**
     * Throwable.addSuppressed looked up by reflection, or null where the runtime lacks it.
     */
    public static final Method addSuppressed = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
