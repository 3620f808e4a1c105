package unnamed;

/**
 * A loaded resource whose memory can be given back.
 */
public interface Resource {
    void recycle();
}
