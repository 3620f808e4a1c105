package unnamed;

/** Receives each PCM chunk the capture reads and sends it to the Dart side. */
public final class ChunkListener {
    public final void onChunk(byte[] chunk) {
        SpeechRecognitionPlugin.sendPcmChunk(chunk);
    }
}
