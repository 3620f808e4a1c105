package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.nio.ByteBuffer;

/**
 * Decodes a GIF held in a ByteBuffer into its first frame.
 */
public class ByteBufferGifDecoder implements ResourceDecoder {
    @Override
    public ResourceResult decode(Object source, int width, int height, DecodeOptions decodeOptions) {
        ByteBuffer buffer = (ByteBuffer) source;
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap == null ? null : new BitmapHolder(null, bitmap);
    }

    @Override
    public boolean handles(Object source, DecodeOptions decodeOptions) {
        return true;
    }
}
