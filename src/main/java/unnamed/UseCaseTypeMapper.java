/*
 * Maps a camera use case object to its UseCase kind by checks made in a fixed order.
 */
package unnamed;

import java.util.Objects;

public final class UseCaseTypeMapper {
    public static UseCase mapUseCaseType(CameraUseCase useCases) {
        // A null input throws NullPointerException before any check.
        Objects.requireNonNull(useCases);
        if (useCases instanceof PreviewUseCase) {
            return UseCase.PREVIEW;
        } else if (useCases instanceof ImageCaptureUseCase) {
            return UseCase.IMAGE_CAPTURE;
        } else if (useCases instanceof ImageAnalysisUseCase) {
            return UseCase.IMAGE_ANALYSIS;
        } else if (VideoCaptureUtil.isVideoCapture(useCases)) {
            return UseCase.VIDEO_CAPTURE;
        } else if (useCases instanceof StreamSharingUseCase) {
            return UseCase.STREAM_SHARING;
        } else {
            return UseCase.UNDEFINED;
        }
    }
}
