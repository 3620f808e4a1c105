/*
 * Exercises ConfigurableAdapter's static helpers and enum constants under Robolectric. It covers
 * registering an encoder per model class into a RegistryBuilder, scaling a size down to a side or
 * area limit, copying a byte range, and writing a ByteBuffer to a file. Each test builds its own
 * inputs, so no state carries from one test to another.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigurableAdapterTest {
    @Test
    public void configureRegistersEachModelWithItsEncoder() {
        RegistryBuilder shared = new RegistryBuilder();
        ConfigurableAdapter.TYPE_2.configure(shared);
        // TYPE_2 fills 20 entries keyed by model class. ModelC1 and ModelC2 both map to the same
        // EncoderC1 instance, which shows that one encoder may serve several models.
        assertEquals(20, shared.encoders.size());
        assertSame(EncoderC1.INSTANCE, shared.encoders.get(ModelC1.class));
        assertSame(EncoderC1.INSTANCE, shared.encoders.get(ModelC2.class));
        assertSame(EncoderC10.INSTANCE, shared.encoders.get(ModelC20.class));

        RegistryBuilder table = new RegistryBuilder();
        // TYPE_10C is checked on a fresh builder so its 141 entries are counted without TYPE_2's.
        // The key ImageTypeParser shows that keys need not be model classes.
        ConfigurableAdapter.TYPE_10C.configure(table);
        assertEquals(141, table.encoders.size());
        assertSame(EncoderD1.INSTANCE, table.encoders.get(ModelD1.class));
        assertSame(MultiEventEncoder.INSTANCE, table.encoders.get(ModelD30.class));
        assertSame(EncoderD31.INSTANCE, table.encoders.get(ImageTypeParser.class));
        assertSame(TimestampEncoder.INSTANCE, table.encoders.get(ModelD140.class));
        assertSame(EncoderD141.INSTANCE, table.encoders.get(ModelD141.class));
    }

    /**
     * Width and height are boxed, so they are compared through intValue rather than by reference.
     */
    private static void assertSize(int width, int height, DimensionPair size) {
        assertEquals(width, size.width.intValue());
        assertEquals(height, size.height.intValue());
    }

    @Test
    public void scaleToLimitShrinksToSideAndAreaLimits() {
        // A side limit keeps the aspect ratio: 4000x3000 with limit 2000 gives 2000x1500. With no
        // side limit, 8000x6000 (48,000,000 pixels) still shrinks, to 4618x3464, which is
        // 15,996,752 pixels at the same 4:3 ratio.
        assertSize(2000, 1500, ConfigurableAdapter.scaleToLimit(4000, 3000, 2000));
        assertSize(4618, 3464, ConfigurableAdapter.scaleToLimit(8000, 6000, null));
        // Scaling 10000x1 by 100/10000 would leave a height below one, and the result keeps it at
        // 1.
        assertSize(100, 1, ConfigurableAdapter.scaleToLimit(10000, 1, 100));
        // A null result means no scaling: either the size already fits, as with 400x300 under
        // 2000, or a side is zero.
        assertNull(ConfigurableAdapter.scaleToLimit(400, 300, 2000));
        assertNull(ConfigurableAdapter.scaleToLimit(0, 300, 100));
    }

    @Test
    public void copyBytesTakesOffsetAndLength() {
        byte[] data = {0, 1, 2, 3, 4, 5, 6, 7};
        assertArrayEquals(new byte[] {4, 5, 6}, ConfigurableAdapter.TYPE_1.copyBytes(data, 4, 3));
        // Reading past the end pads with zeros: offset 6 and length 3 on an 8-byte array gives {6,
        // 7, 0}.
        assertArrayEquals(new byte[] {6, 7, 0}, ConfigurableAdapter.TYPE_1.copyBytes(data, 6, 3));
    }

    @Test
    public void encodeWritesTheBufferOrReportsFailure() throws Exception {
        File file = File.createTempFile("buffer", ".bin");
        ByteBuffer data = ByteBuffer.wrap(new byte[] {9, 8, 7});
        assertTrue(ConfigurableAdapter.TYPE_1.encode(data, file, null));
        assertArrayEquals(new byte[] {9, 8, 7}, Files.readAllBytes(file.toPath()));
        // The target here is the temp file's directory, which cannot be written as a file, so
        // failure comes back as false instead of an exception.
        assertFalse(ConfigurableAdapter.TYPE_1.encode(ByteBuffer.wrap(new byte[1]), file.getParentFile(), null));
    }
}
