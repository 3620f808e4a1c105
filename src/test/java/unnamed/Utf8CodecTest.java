/*
 * Checks Utf8Codec's byte count and encoding against the JDK's UTF-8 encoder. It also checks the
 * messages for unpaired surrogates, which give the index and the string length, and that an output
 * too small for a character keeps only the whole characters written before it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class Utf8CodecTest {
    /**
     * Holds one character of each UTF-8 length: a (1 byte), é (2), € (3) and a surrogate pair (4),
     * then z, for 11 bytes in all.
     */
    private static final String MIXED = "a\u00e9\u20ac\ud83d\ude00z";

    @Test
    public void encodesAndMeasuresUtf8() {
        byte[] expected = MIXED.getBytes(StandardCharsets.UTF_8);
        assertEquals(expected.length, Utf8Codec.encodedLength(MIXED));
        byte[] out = new byte[expected.length + 3];
        // The return value is the index after the last byte written: offset 2 plus 11 bytes gives
        // 13.
        assertEquals(2 + expected.length, Utf8Codec.encodeUtf8Into(MIXED, out, 2, expected.length));
        assertArrayEquals(expected, Arrays.copyOfRange(out, 2, 2 + expected.length));
        assertEquals(3, Utf8Codec.encodeUtf8Into("abc", new byte[3], 0, 3));
    }

    @Test
    public void unpairedSurrogateThrows() {
        Exception e = assertThrows(UnpairedSurrogateException.class, () -> Utf8Codec.encodedLength("\u20acx\ud83d"));
        // A high surrogate ending the string has no partner. Its index 2 and the length 3 are
        // counted in chars.
        assertEquals("Unpaired surrogate at index 2 of 3", e.getMessage());
        e = assertThrows(UnpairedSurrogateException.class, () -> Utf8Codec.encodeUtf8Into("\u20ac\ude00a", new byte[9], 0, 9));
        // A low surrogate with no high surrogate before it is reported at its own index.
        assertEquals("Unpaired surrogate at index 1 of 3", e.getMessage());
        e = assertThrows(UnpairedSurrogateException.class, () -> Utf8Codec.encodeUtf8Into("\u20ac\ud83d", new byte[3], 0, 3));
        // The exactly full 3-byte buffer holds the €, and the trailing high surrogate is still
        // reported as unpaired rather than as lack of space.
        assertEquals("Unpaired surrogate at index 1 of 2", e.getMessage());
    }

    @Test
    public void tooSmallOutputFailsWithoutHalfWrittenChar() {
        byte[] out = new byte[4];
        // "ab€" needs 5 bytes but only 4 are given. a and b are written, the 3-byte € does not fit
        // in the 2 left, and those 2 bytes stay zero.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Utf8Codec.encodeUtf8Into("ab\u20ac", out, 0, 4));
        assertArrayEquals(new byte[] {'a', 'b', 0, 0}, out);
    }
}
