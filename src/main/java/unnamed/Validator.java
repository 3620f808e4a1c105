package unnamed;

/** Refuses an argument that fails a check. */
public abstract class Validator {

    public static void reject(String name) {
        throw new IllegalArgumentException("invalid " + name);
    }
}
