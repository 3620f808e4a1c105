package unnamed;

/**
 * Turns an event into the payload a transport sends; INSTANCE is the shared one.
 */
public final class t54 {
    public static final t54 INSTANCE = new t54();
}
