package unnamed;

/** Message helpers. */
public abstract class CommonUtils {

    /** prefix, the number, then suffix. */
    public static String concat(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
