package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteBuffersAndDecodersTest {
    private static final byte[] GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesBufferToFileAndMapsItBack() throws IOException {
        File file = folder.newFile("data.bin");
        ByteBuffer buffer = ByteBufferUtil.readToDirectBuffer(new ByteArrayInputStream("hello world".getBytes(StandardCharsets.UTF_8)));
        buffer.position(5);
        ByteBufferUtil.writeTo(buffer, file);
        ByteBuffer mapped = ByteBufferUtil.mapFile(file);
        byte[] read = new byte[mapped.remaining()];
        mapped.get(read);
        assertEquals("hello world", new String(read, StandardCharsets.UTF_8));
        assertThrows(IOException.class, () -> ByteBufferUtil.mapFile(folder.newFile("empty.bin")));
    }

    @Test
    public void gifStreamIsBufferedWholeForTheByteBufferDecoder() {
        GifStreamDecoder decoder = new GifStreamDecoder(new ArrayList(), new ByteBufferGifDecoder(), null);
        InputStream gif = new ByteArrayInputStream(GIF);
        DecodeOptions options = new DecodeOptions();
        assertEquals(true, decoder.handles(gif, options));
        Bitmap frame = (Bitmap) decoder.decode(gif, 1, 1, options).get();
        assertEquals(1, frame.getWidth());
        assertEquals(1, frame.getHeight());
        assertEquals(false, decoder.handles(new ByteArrayInputStream(new byte[] {1, 2, 3}), options));
        options.values.put(OptionKeys.disableAnimation, true);
        assertEquals(false, decoder.handles(new ByteArrayInputStream(GIF), options));
        assertNull(decoder.decode(new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        }, 1, 1, options));
    }
}
