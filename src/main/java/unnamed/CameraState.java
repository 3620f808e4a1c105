package unnamed;

/** A camera's state; CameraStateOpen is the open one. */
public abstract class CameraState {
}
