package unnamed;

/** A scope whose running work can be cancelled as one. */
public interface Scope {
    void cancel();
}
