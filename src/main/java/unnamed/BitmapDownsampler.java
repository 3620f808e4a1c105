package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes an ImageInput into a bitmap.
 */
public final class BitmapDownsampler {
    public static final Object defaultCallbacks = new Object();
    public final List parsers;
    public final Object bufferPool;

    public BitmapDownsampler(List parsers, Object bufferPool) {
        this.parsers = parsers;
        this.bufferPool = bufferPool;
    }

    public ResourceResult decode(ImageInput input, int width, int height, DecodeOptions options, Object callbacks) {
        Bitmap bitmap;
        if (input.source instanceof ByteBuffer) {
            ByteBuffer buffer = (ByteBuffer) input.source;
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else {
            bitmap = BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptor) input.source).getFileDescriptor());
        }
        return bitmap == null ? null : new BitmapHolder(null, bitmap);
    }
}
