package unnamed;

/**
 * Helpers that transform a texture matrix in place, in texture coordinates (0..1).
 */
public abstract class TextureTransforms {

    /** Rotates by the given degrees about the texture center (0.5, 0.5). */
    public static void rotateAroundCenter(float[] m, float degrees) {
        android.opengl.Matrix.translateM(m, 0, 0.5f, 0.5f, 0f);
        android.opengl.Matrix.rotateM(m, 0, degrees, 0f, 0f, 1f);
        android.opengl.Matrix.translateM(m, 0, -0.5f, -0.5f, 0f);
    }

    /** Flips the texture vertically about y = 0.5. */
    public static void flipVertically(float[] m) {
        android.opengl.Matrix.translateM(m, 0, 0f, 0.5f, 0f);
        android.opengl.Matrix.scaleM(m, 0, 1f, -1f, 1f);
        android.opengl.Matrix.translateM(m, 0, -0f, -0.5f, 0f);
    }
}
