/*
 * Static helpers that move bytes between files, streams and ByteBuffers. mapFile maps a whole file
 * read-only, readToDirectBuffer drains a stream into a direct buffer, and writeTo writes a buffer
 * to a file from position 0. A single 16 KiB scratch array is shared between calls through an
 * AtomicReference.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ByteBufferUtil {
    public static MappedByteBuffer mapFile(File someFile) throws IOException {
        RandomAccessFile raf = null;
        FileChannel fc = null;
        MappedByteBuffer mapped = null;
        long fileSize = someFile.length();
        // A mapping is limited to int range, and an empty file is rejected too, so every returned
        // buffer has at least one byte.
        if (fileSize > Integer.MAX_VALUE) {
            throw new IOException("File too large to map into memory");
        }
        if (fileSize == 0L) {
            throw new IOException("File unsuitable for memory mapping");
        }
        try {
            raf = new RandomAccessFile(someFile, "r");
            fc = raf.getChannel();
            // load() asks for the mapped pages to be brought into memory now. The mapping stays
            // usable after the channel and file are closed in the finally block.
            mapped = fc.map(FileChannel.MapMode.READ_ONLY, 0, fileSize).load();
        } finally {
            try {
                if (fc != null) fc.close();
            } catch (IOException ex) {
            }
            try {
                if (raf != null) raf.close();
            } catch (IOException ex) {
            }
        }
        return mapped;
    }

    public static ByteBuffer rewind(ByteBuffer buffer) {
        // Calling position through the Buffer type makes the call bind to Buffer's method, and the
        // result is cast back to ByteBuffer.
        return (ByteBuffer) ((Buffer) buffer).position(0);
    }


    /**
     * Scratch array reused by readToDirectBuffer. getAndSet(null) hands it to one caller at a
     * time, and a concurrent caller that finds null allocates its own array.
     */
    public static final AtomicReference<byte[]> byteArrayCache = new AtomicReference<byte[]>();

    public static ByteBuffer readToDirectBuffer(InputStream inputStream) throws IOException {
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
        byte[] read = byteArrayCache.getAndSet(null);
        if (read == null) {
            read = new byte[16384];
        }
        int count;
        // Reading continues until the stream returns -1, so the whole stream is held in memory
        // before it is copied.
        while ((count = inputStream.read(read)) >= 0) {
            buffer.write(read, 0, count);
        }
        // The array goes back to the cache only after a complete read. If read throws, this line
        // is skipped and the next call allocates a new array.
        byteArrayCache.set(read);
        byte[] data = buffer.toByteArray();
        ByteBuffer directData = ByteBuffer.allocateDirect(data.length).put(data);
        // put leaves the position at the end, so rewinding makes the returned buffer readable from
        // byte 0 up to its full length.
        return rewind(directData);
    }

    public static void writeTo(ByteBuffer byteBuffer, File file) throws IOException {
        // This rewinds first so the write always starts at byte 0, whatever the caller's position
        // was. The limit is left unchanged.
        rewind(byteBuffer);
        RandomAccessFile raf = null;
        FileChannel fc = null;
        try {
            raf = new RandomAccessFile(file, "rw");
            fc = raf.getChannel();
            fc.write(byteBuffer);
            // force(false) flushes the file content to storage without requiring the metadata to
            // be written as well.
            fc.force(false);
            fc.close();
            raf.close();
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException ex) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ex) {
                }
            }
        }
    }
}
