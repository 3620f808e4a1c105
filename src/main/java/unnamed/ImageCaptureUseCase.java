package unnamed;

/** A camera use case of one kind. */
public class ImageCaptureUseCase extends CameraUseCase {
}
