/*
 * Owns one pipe descriptor and a queue capped at 50 entries, and starts a dsh-voice-pipe thread
 * handed the other descriptor and this writer.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

public final class VoicePipeWriter {
    // Queued to tell the writer thread that the pipe is closing.
    public final byte[] DUMMY_ARRAY = new byte[0];
    public final ParcelFileDescriptor fd;
    public volatile boolean open = true;
    public final LinkedBlockingQueue queue;

    public VoicePipeWriter(ParcelFileDescriptor parcelFileDescriptor, ParcelFileDescriptor parcelFileDescriptor2) {
        this.fd = parcelFileDescriptor;
        this.queue = new LinkedBlockingQueue(50);
        new Thread(new BackgroundTask(0, parcelFileDescriptor2, this), "dsh-voice-pipe").start();
    }

    public final void close() {
        // Only the first close acts; later calls find open already false.
        if (this.open) {
            this.open = false;
            // When the queue is full, pending entries are discarded so the marker can still be
            // queued.
            if (!this.queue.offer(this.DUMMY_ARRAY)) {
                this.queue.clear();
                this.queue.offer(this.DUMMY_ARRAY);
            }
            try {
                this.fd.close();
            } catch (IOException unused) {
            }
        }
    }
}
