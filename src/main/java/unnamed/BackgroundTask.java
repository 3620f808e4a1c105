/*
 * Runs one of several small jobs chosen by taskType, casting first and second to the types that
 * job needs, so a wrong pairing fails with ClassCastException only when run. Most cases hand a
 * value to a callback. Others list notifications and post the result back as a case-2 task through
 * MainHandler.handler, release a latch, mark the running thread or cancel scopes. The default case
 * and case 0 share a VoicePipeWriter queue: the default loop reads PCM from an AudioRecord and
 * offers each chunk to it, and case 0 takes chunks from it and writes them to a file descriptor.
 * Any throwable, checked or not, leaves run unwrapped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioRecord;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

public final class BackgroundTask implements Runnable {
    /**
     * Values 0 to 14 each have their own case in run; any other value runs the audio capture loop.
     */
    public final int taskType;
    /**
     * Untyped on purpose: each case casts first and second, so their runtime types must match the
     * chosen taskType.
     */
    public final Object first;
    public final Object second;

    public BackgroundTask(int type, Object first, Object second) {
        this.taskType = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        try {
            switch (taskType) {
                case 0:
                    ParcelFileDescriptor pfd = (ParcelFileDescriptor) this.first;
                    VoicePipeWriter writer = (VoicePipeWriter) this.second;
                    // Closing this stream also closes pfd.
                    ParcelFileDescriptor.AutoCloseOutputStream byteWriter = new ParcelFileDescriptor.AutoCloseOutputStream(pfd);
                    try {
                        try {
                            while (true) {
                                // take blocks until a chunk is queued; the loop ends only when the
                                // queued array is the DUMMY_ARRAY object itself, compared by
                                // identity and not by content.
                                byte[] chunk = (byte[]) writer.queue.take();
                                if (chunk == writer.DUMMY_ARRAY) {
                                    break;
                                } else {
                                    byteWriter.write(chunk);
                                }
                            }
                        } catch (IOException e) {
                            // stop writing on failure
                        } catch (InterruptedException e) {
                            // stop writing on interruption
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // On any other throwable the stream is closed through StreamCloser
                        // together with th, and th is then rethrown.
                        try {
                            throw th;
                        } finally {
                            StreamCloser.close(byteWriter, th);
                        }
                    }
                    // Reached after the sentinel, an IOException or an interruption, so the stream
                    // is closed on each of those paths.
                    byteWriter.close();
                    return;
                case 1:
                    ((UpdateObserver) this.first).onUpdate((UpdateEvent) this.second);
                    return;
                case 2:
                    ((Result2) this.first).success((List) this.second);
                    return;
                case 3:
                    Context context = (Context) this.first;
                    Result2 result = (Result2) this.second;
                    // Throws NullPointerException here if context is null, before any listing is
                    // done.
                    context.getClass();
                    List notes = PushNotifications.listActiveNotifications(context);
                    // The list is built on this thread; result receives it later, when the posted
                    // case-2 task runs.
                    MainHandler.handler.post(new BackgroundTask(2, result, notes));
                    return;
                case 4:
                    ((Result2) this.first).success((Map) this.second);
                    return;
                case 5:
                    ((TypefaceCallback) this.first).onTypeface((Typeface) this.second);
                    return;
                case 6:
                    ((ResultCallback) this.first).onResult((CallbackResult) this.second);
                    return;
                case 7:
                    ContentUriFragment emitter = (ContentUriFragment) this.first;
                    String reason = (String) this.second;
                    // A one-entry immutable map, e.g. reason "user" gives {reason=user}; emit gets
                    // null as its third argument.
                    Map status = Collections.singletonMap("reason", reason);
                    status.getClass();
                    emitter.emit("stopped", status, null);
                    return;
                case 8:
                    FrameSource nextSource = (FrameSource) this.first;
                    AtomicReference nextFactory = (AtomicReference) this.second;
                    // The consumer is read when the task runs, not when it is built, so one stored
                    // in between is the one called.
                    SourceConsumer supplier = (SourceConsumer) nextFactory.get();
                    supplier.accept(new SourceEntry(nextSource));
                    return;
                case 9:
                    NodeHolder node = (NodeHolder) this.first;
                    NodeHolder other = (NodeHolder) this.second;
                    // Cancels in order; if the first cancel throws, the second scope is left as it
                    // is.
                    Coroutines2.cancel((Scope) node.value);
                    Coroutines2.cancel((Scope) other.value);
                    return;
                case 10:
                    PendingAction action = (PendingAction) this.first;
                    CountDownLatch latch = (CountDownLatch) this.second;
                    // countDown sits in finally, so a thread waiting on latch is released even
                    // when action throws.
                    try {
                        action.run();
                        return;
                    } finally {
                        latch.countDown();
                    }
                case 11:
                    TaskQueue queue = (TaskQueue) this.first;
                    Runnable task = (Runnable) this.second;
                    ThreadLocal tl = queue.executing;
                    // The flag holds only while task.run is on the stack; remove in finally clears
                    // the thread's value even when the task throws.
                    tl.set(Boolean.TRUE);
                    try {
                        task.run();
                        return;
                    } finally {
                        tl.remove();
                    }
                // Cases 12 to 14 pass both values straight to static helpers of the WebRTC
                // classes.
                case 12:
                    VideoFileRenderer.a((VideoFileRenderer) this.first, (VideoFrame) this.second);
                    return;
                case 13:
                    VideoFileRenderer.c((VideoFileRenderer) this.first, (CountDownLatch) this.second);
                    return;
                case 14:
                    VideoSource.c((VideoSource) this.first, (VideoFrame) this.second);
                    return;
                default:
                    PcmCapture capture = (PcmCapture) this.first;
                    AudioRecord record = (AudioRecord) this.second;
                    // One buffer is reused for every read; each read asks for at most 3200 bytes.
                    byte[] buffer = new byte[3200];
                    // running is checked before each read, so clearing it stops the loop once the
                    // current read returns.
                    while (capture.running) {
                        int bytesRead = record.read(buffer, 0, 3200);
                        // AudioRecord.read reports failure as a negative code, which ends the
                        // loop.
                        if (bytesRead < 0) {
                            return;
                        }
                        // Zero bytes is not an error; the loop simply reads again.
                        if (bytesRead == 0) {
                            continue;
                        }
                        // Copies only the bytes read, e.g. 1600 of 3200, because the next read
                        // overwrites the buffer while this chunk may still be queued or held by
                        // the listener.
                        byte[] chunk = Arrays.copyOf(buffer, bytesRead);
                        capture.listener.onChunk(chunk);
                        VoicePipeWriter voicePipeWriter = capture.pipeWriter;
                        // The listener gets every chunk; the pipe gets it only while a writer is
                        // attached and open.
                        if (voicePipeWriter != null && voicePipeWriter.open) {
                            voicePipeWriter.queue.offer(chunk);
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw satisfies the compiler, and checked exceptions
            // such as IOException pass out of run unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
