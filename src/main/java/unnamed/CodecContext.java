package unnamed;

import android.util.Log;

/**
 * What the channels' codecs share.
 */
public class CodecContext {
    public static void report(Throwable failure) {
        Log.e("CodecContext", failure.toString(), failure);
    }
}
