package unnamed;

/** Stand-in for CameraX's consumer of a new image configuration. */
public interface ConfigApplier {
    void applyConfig(ImageConfig imageConfig);
}
