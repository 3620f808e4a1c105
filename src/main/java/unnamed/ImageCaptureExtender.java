package unnamed;

public final class ImageCaptureExtender extends CameraCaptureConfigurator {
    public static final ImageCaptureExtender INSTANCE = new ImageCaptureExtender();

    @Override
    public final void configure(sh2 config, ConfigBuilder configBuilder) {
        super.configure(config, configBuilder);
        if (config instanceof ut0) {
            ConfigListener configListener = new ConfigListener(8);
            NotificationHelper.applyHdrPlusRequest(configListener, (ut0) config);
            configBuilder.setOptions(configListener.build());
        } else {
            Logger2.warn("config is not ImageCaptureConfig");
        }
    }
}
