/*
 * Tells whether a stream holds a GIF by peeking at its first three bytes, then leaves the stream
 * where it was. The parsers and provider arguments are not consulted.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public abstract class ImageTypeParser {
    /**
     * Reads the image type from the stream's header and rewinds the stream to where it was.
     */
    public static ImageHeaderParser$ImageType getType(List parsers, InputStream inputStream, GifDecoderProvider provider) {
        // Without mark support the stream could not be rewound after peeking, so it is left unread
        // and reported as UNKNOWN.
        if (inputStream == null || !inputStream.markSupported()) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        byte[] header = new byte[3];
        try {
            inputStream.mark(header.length);
            int read = inputStream.read(header);
            // The reset comes before the check, so callers can read the whole image from its start
            // whatever the answer.
            inputStream.reset();
            // A short read of fewer than three bytes, or -1 at the end of the stream, counts as
            // not GIF.
            if (read == 3 && header[0] == 'G' && header[1] == 'I' && header[2] == 'F') {
                return ImageHeaderParser$ImageType.GIF;
            }
        } catch (IOException e) {
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
