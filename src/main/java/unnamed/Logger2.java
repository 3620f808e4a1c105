package unnamed;

/** Fails a requirement with its message. */
public abstract class Logger2 {

    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }
}
