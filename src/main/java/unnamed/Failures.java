package unnamed;

public abstract class Failures {
    /**
     * Throws an IndexOutOfBoundsException whose message is the parts joined.
     */
    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IndexOutOfBoundsException(message.toString());
    }
}
