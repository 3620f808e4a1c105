package unnamed;

/** A string used as a key, compared by its value. */
public final class StringKey {
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    public static String format(String value) {
        return "StringKey(value=" + value + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StringKey && value.equals(((StringKey) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return format(value);
    }
}
