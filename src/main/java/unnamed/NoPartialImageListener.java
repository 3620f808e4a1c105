/*
 * Partial-image listener that always returns false, so ImageDecoder aborts and throws when an
 * incomplete image fails to decode.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class NoPartialImageListener implements ImageDecoder.OnPartialImageListener {

    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
