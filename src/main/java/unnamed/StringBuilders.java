package unnamed;

/** A StringBuilder started with the given parts. */
public final class StringBuilders {
    private StringBuilders() {}

    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
