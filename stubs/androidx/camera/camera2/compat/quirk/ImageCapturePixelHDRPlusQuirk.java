package androidx.camera.camera2.compat.quirk;

/**
 * Stand-in for CameraX's device quirk marking phones whose still captures want zero shutter lag
 * turned on; only its type is used, to look the quirk up.
 */
public final class ImageCapturePixelHDRPlusQuirk {
}
