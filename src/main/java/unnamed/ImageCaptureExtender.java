/*
 * Camera configurator singleton. After the base configuration, it adds HDR+ ZSL options for
 * CaptureConfig inputs and only logs a warning for anything else.
 */
package unnamed;

public final class ImageCaptureExtender extends CameraCaptureConfigurator {
    public static final ImageCaptureExtender INSTANCE = new ImageCaptureExtender();

    @Override
    public final void configure(UseCaseSettings config, CaptureSettingsBuilder configBuilder) {
        // The base configuration runs first for every input, including ones that are not
        // CaptureConfig.
        super.configure(config, configBuilder);
        if (config instanceof CaptureConfig) {
            ConfigListener configListener = new ConfigListener(8);
            NotificationHelper.applyHdrPlusZsl(configListener, (CaptureConfig) config);
            configBuilder.setOptions(configListener.build());
        } else {
            Logger2.warn("config is not ImageCaptureConfig");
        }
    }
}
