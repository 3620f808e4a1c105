package unnamed;

/**
 * Turns an event into the payload a transport sends; INSTANCE is the shared one.
 */
public final class yr0 {
    public static final yr0 INSTANCE = new yr0();
}
