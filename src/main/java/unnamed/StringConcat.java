package unnamed;

public abstract class StringConcat {
    public static String concat(String... parts) {
        return StringBuilders.builderOf(parts).toString();
    }
}
