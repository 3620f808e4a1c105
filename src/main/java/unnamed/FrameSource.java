package unnamed;

import android.graphics.Bitmap;

/**
 * Hands out frames one at a time; null when there are none left.
 */
public interface FrameSource {
    Bitmap nextFrame();
}
