package unnamed;

/** Takes each chunk of captured audio. */
public interface ChunkListener {
    void onChunk(byte[] chunk);
}
