package unnamed;

/** Stand-in for CameraX's dynamic ranges of a camera that reports none. */
public class EmptyDynamicRanges extends DynamicRangesHolder {
    public static final EmptyDynamicRanges INSTANCE = new EmptyDynamicRanges();

    private EmptyDynamicRanges() {
        super(0, null);
    }
}
