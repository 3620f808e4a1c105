package unnamed;

/** Stand-in for the camera plug-in's surface producer callback, bound to one surface request. */
public class SurfaceProducerCallback {
    public final int kind;
    public final Object request;

    public SurfaceProducerCallback(int kind, Object request) {
        this.kind = kind;
        this.request = request;
    }
}
