package unnamed;

/**
 * One pet animation from the manifest: its name, its image file under {@code pet/}, and the
 * optional blink drawn over it.
 */
public final class Clip {
    public final String name;
    public final String file;
    public final int frames;
    public final int frameMs;
    public final boolean loop;
    public final int width;
    public final int height;
    public final Blink blink;

    public Clip(String name, String file, int frames, int frameMs, boolean loop, int width, int height, Blink blink) {
        this.name = name;
        this.file = file;
        this.frames = frames;
        this.frameMs = frameMs;
        this.loop = loop;
        this.width = width;
        this.height = height;
        this.blink = blink;
    }
}
