package unnamed;

/** Index failures with a message built from parts. */
public final class Failures {
    private Failures() {}

    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IndexOutOfBoundsException(message.toString());
    }
}
