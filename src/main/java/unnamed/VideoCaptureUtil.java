package unnamed;

/** Tells video capture use cases apart. */
public final class VideoCaptureUtil {
    private VideoCaptureUtil() {}

    public static boolean isVideoCapture(CameraUseCase useCase) {
        return useCase instanceof VideoCaptureUseCase;
    }
}
