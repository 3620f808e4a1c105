package unnamed;

/** Stand-in for CameraX's surface processor node: its input and output and colour mode. */
public class ConfigState {
    public Object source;
    public Object target;
    public Object settings;
    public ColorMode colorMode = ColorMode.DEFAULT;

    /** Applies the settings again with the current colour mode. */
    public void update(Object settings) {
        this.settings = settings;
    }
}
