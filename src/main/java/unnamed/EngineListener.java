package unnamed;

/** Told when the engine restarts or its platform views must all go. */
public interface EngineListener {
    void reset();

    void disposeAll();
}
