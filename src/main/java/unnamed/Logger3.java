package unnamed;

/** A tagged logger; also starts the string builders of joined tags. */
public final class Logger3 {
    public final String tag;
    public final String prefix;

    public Logger3(String tag, String... prefixes) {
        this.tag = tag;
        this.prefix = prefixes.length == 0 ? "" : "[" + String.join(",", prefixes) + "] ";
    }

    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
