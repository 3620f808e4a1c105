package unnamed;

/** Stand-in for CameraX's preview surface provider: binds a surface request, and names a recreated surface. */
public interface SurfaceBinder {
    void bindSurface(SurfaceRequest request);

    Object recreateSurface(SurfaceResult result);
}
