package unnamed;

/** A camera use case of one kind. */
public class ImageAnalysisUseCase extends CameraUseCase {
}
