package unnamed;

/**
 * Told when memory runs low and when its owner closes.
 */
public interface Lifecycle {
    void onTrim(int level);

    void onClose();
}
