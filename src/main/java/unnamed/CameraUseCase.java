package unnamed;

/** A camera use case bound to a camera; the subclasses name its kind. */
public abstract class CameraUseCase {
}
