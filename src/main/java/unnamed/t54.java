package unnamed;

/**
 * Turns an event into the payload a transport sends; n0 is the shared one.
 */
public final class t54 {
    public static final t54 n0 = new t54();
}
