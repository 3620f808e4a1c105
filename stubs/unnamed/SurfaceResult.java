package unnamed;

/** Stand-in for CameraX's result of a provided surface. */
public class SurfaceResult {
}
