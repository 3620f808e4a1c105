package unnamed;

/** The Camera2 options of a use case's configuration. */
public final class CameraOptionsConfig {
    public static final ConfigOption TEMPLATE_TYPE_OPTION = new ConfigOption("camera2.captureRequest.templateType");
    public static final ConfigOption CAPTURE_CALLBACK_OPTION = new ConfigOption("camera2.cameraCaptureSession.captureCallback");

    public final UseCaseSettings settings;

    public CameraOptionsConfig(UseCaseSettings settings) {
        this.settings = settings;
    }
}
