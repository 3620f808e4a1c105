package unnamed;

/**
 * An immutable map whose table holds keys and values alternately.
 */
public final class CompactMap {
    public final Object[] table;
    public final int size;

    public CompactMap(Object[] table, int size) {
        this.table = table;
        this.size = size;
    }
}
