/*
 * Callback that receives a metadata retriever with a value, and a media extractor with a position;
 * the second may throw IOException.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaSourceCallback {
    void readMetadata(MediaMetadataRetriever retriever, Object obj);

    void extractTracks(MediaExtractor extractor, Object position) throws IOException;
}
