package unnamed;

/** What is known about a captured frame. */
public interface FrameInfo {
    Snapshot getSnapshot();

    int getPayloadCode();

    int getRotationDegrees();

    long getTimestamp();
}
