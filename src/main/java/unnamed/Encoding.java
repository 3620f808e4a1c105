package unnamed;

/**
 * A payload encoding by name, such as "json" or "proto".
 */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
