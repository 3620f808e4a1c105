package unnamed;

/**
 * A message type a field holds; getDefaultInstance() is its default instance.
 */
public final class wv3 {
    private static final wv3 DEFAULT_INSTANCE = new wv3();

    public static wv3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
