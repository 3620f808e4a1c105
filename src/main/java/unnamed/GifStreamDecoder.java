/*
 * Decodes a GIF from an InputStream by reading the entire stream into memory and passing the
 * bytes, wrapped in a ByteBuffer, to the byte-buffer GIF decoder. handles accepts a source only
 * when the disable-animation option is false and the header parsers report the GIF type.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifStreamDecoder implements ResourceDecoder {
    public final ByteBufferGifDecoder byteBufferDecoder;
    public final GifDecoderProvider decoderProvider;
    public final ArrayList parsers;

    public GifStreamDecoder(ArrayList parsers, ByteBufferGifDecoder byteBufferDecoder, GifDecoderProvider gifDecoderProvider) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.decoderProvider = gifDecoderProvider;
    }

    @Override
    public final ResourceResult decode(Object source, int width, int height, DecodeOptions decodeOptions) {
        InputStream inputStream = (InputStream) source;
        byte[] byteArray;
        // Data is copied in chunks of up to 16384 bytes. A 40000-byte stream can take reads of
        // 16384, 16384 and 7232 bytes before read returns -1.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] buffer = new byte[16384];
        try {
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // Failures are logged only when WARN (level 5) is loggable for this tag. A failed read
            // yields a null result instead of an exception.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            byteArray = null;
        }
        if (byteArray == null) {
            return null;
        }
        return this.byteBufferDecoder.decode(ByteBuffer.wrap(byteArray), width, height, decodeOptions);
    }

    @Override
    public final boolean handles(Object source, DecodeOptions decodeOptions) {
        InputStream inputStream = (InputStream) source;
        // The option is checked first, so the stream is not inspected when animation is disabled.
        return !((Boolean) decodeOptions.get(OptionKeys.disableAnimation)).booleanValue() && ImageTypeParser.getType(this.parsers, inputStream, this.decoderProvider) == ImageHeaderParser$ImageType.GIF;
    }
}
