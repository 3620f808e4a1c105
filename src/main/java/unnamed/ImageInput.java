package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * An image's bytes, held in a ByteBuffer or behind a file descriptor.
 */
public final class ImageInput {
    public final Object source;

    public ImageInput(ByteBuffer buffer, List parsers, Object bufferPool, int limit, boolean exact) {
        this.source = buffer;
    }

    public ImageInput(ParcelFileDescriptor descriptor, List parsers, Object bufferPool) {
        this.source = descriptor;
    }
}
