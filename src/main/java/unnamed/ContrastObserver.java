package unnamed;

/** Told when the system's contrast level changes. */
public interface ContrastObserver {
    void onContrastChanged(float contrast);
}
