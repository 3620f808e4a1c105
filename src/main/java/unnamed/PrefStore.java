package unnamed;

/**
 * The data kept in one store's file.
 */
public interface PrefStore {
}
