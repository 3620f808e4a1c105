package unnamed;

import android.media.AudioRecord;

/**
 * Microphone capture of 16 kHz mono 16-bit PCM. A capture thread (BackgroundTask's capture loop)
 * hands each chunk to the listener, and to the pipe writer while one is set.
 */
public final class PcmCapture {
    public final ChunkListener listener;
    public volatile boolean running;
    public volatile VoicePipeWriter pipeWriter;
    public AudioRecord audioRecord;
    public Thread captureThread;

    public PcmCapture(ChunkListener listener) {
        this.listener = listener;
    }

    /** Opens and starts the microphone; false when it can't be opened or started. */
    public final boolean start() {
        AudioRecord record = null;
        try {
            // Source 6 is VOICE_RECOGNITION, channel mask 16 is mono and encoding 2 is 16-bit PCM.
            int size = Math.max(AudioRecord.getMinBufferSize(16000, 16, 2), 6400);
            record = new AudioRecord(6, 16000, 16, 2, size);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                record.release();
                return false;
            }
            record.startRecording();
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                record.release();
                return false;
            }
        } catch (Exception e) {
            if (record != null) {
                record.release();
            }
            return false;
        }
        audioRecord = record;
        running = true;
        // Any task type outside 0 to 14 runs BackgroundTask's capture loop.
        captureThread = new Thread(new BackgroundTask(15, this, record), "dsh-voice-pcm");
        captureThread.start();
        return true;
    }
}
