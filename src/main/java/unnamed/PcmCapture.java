package unnamed;

/** Captures microphone audio in chunks for its listener and, while one is open, a voice pipe. */
public final class PcmCapture {
    public final ChunkListener listener;
    public volatile boolean recording;
    public volatile VoicePipeWriter pipeWriter;

    public PcmCapture(ChunkListener listener) {
        this.listener = listener;
    }
}
