package unnamed;

/** Stand-in for CameraX's surface processor, holding its node state. */
public class ImageHolder {
    public ConfigState state;
}
