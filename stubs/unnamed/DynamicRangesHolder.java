package unnamed;

/** Stand-in for CameraX's dynamic ranges compat: kind and the platform profiles it wraps. */
public class DynamicRangesHolder {
    public final int kind;
    public final Object profiles;

    public DynamicRangesHolder(int kind, Object profiles) {
        this.kind = kind;
        this.profiles = profiles;
    }
}
