package unnamed;

/**
 * Supplies a value when asked.
 */
public interface sn1 {
    Object get();
}
