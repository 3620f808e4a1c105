package unnamed;

/**
 * Turns an event into the payload a transport sends; r0 is the shared one.
 */
public final class yr0 {
    public static final yr0 r0 = new yr0();
}
