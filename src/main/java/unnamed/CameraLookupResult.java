package unnamed;

/** The outcome of looking up an active camera. */
public interface CameraLookupResult {
}
