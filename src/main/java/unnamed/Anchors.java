package unnamed;

/** The bubble's anchor before it has been snapped anywhere. */
public abstract class Anchors {
    public static final SnapTarget DEFAULT = NoSnap.INSTANCE;
}
