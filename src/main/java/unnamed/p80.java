package unnamed;

/**
 * A payload encoding by name, such as "json" or "proto".
 */
public final class p80 {
    public final String name;

    public p80(String name) {
        this.name = name;
    }
}
