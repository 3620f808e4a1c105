package unnamed;

/** What a camera can do. */
public final class CameraCapabilities {
}
