package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import org.junit.Test;

public class ByteStringSliceTest {
    private static ArrayList<Object> readAll(ByteIterator it) {
        ArrayList<Object> read = new ArrayList<>();
        while (it.hasNext()) {
            read.add(it.next());
        }
        return read;
    }

    @Test
    public void sliceAndIteratorReadTheWindow() {
        ByteStringSlice slice = new ByteStringSlice("hello world".getBytes(), 6, 4);
        assertEquals(4, slice.size());
        assertEquals('w', slice.byteAt(0));
        assertEquals('l', slice.byteAt(3));
        byte[] copy = new byte[4];
        slice.copyToInternal(4, copy);
        assertArrayEquals("worl".getBytes(), copy);
        ByteIterator it = new ByteIterator(slice);
        assertEquals(java.util.Arrays.asList((byte) 'w', (byte) 'o', (byte) 'r', (byte) 'l'), readAll(it));
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals(java.util.Arrays.asList((byte) 'h', (byte) 'i'), readAll(new ByteIterator(ByteString.copyFromUtf8("hi"))));
    }

    @Test
    public void outOfRangeIsRejected() {
        ByteStringSlice slice = new ByteStringSlice(new byte[8], 2, 4);
        Exception e = assertThrows(ArrayIndexOutOfBoundsException.class, () -> slice.byteAt(4));
        assertEquals("Index > length: 4, 4", e.getMessage());
        e = assertThrows(ArrayIndexOutOfBoundsException.class, () -> slice.byteAt(-1));
        assertEquals("Index < 0: -1", e.getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> new ByteStringSlice(new byte[8], 6, 4));
        assertFalse(new ByteIterator(new ByteStringSlice(new byte[8], 8, 0)).hasNext());
    }
}
