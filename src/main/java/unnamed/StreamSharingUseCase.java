package unnamed;

/** A camera use case of one kind. */
public class StreamSharingUseCase extends CameraUseCase {
}
