package unnamed;

/** Stand-in for CameraX's colour mode of a surface processor. */
public enum ColorMode {
    DEFAULT,
    YUV
}
