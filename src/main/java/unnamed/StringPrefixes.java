package unnamed;

/** Prefix tests on strings. */
public abstract class StringPrefixes {

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
