package unnamed;

/*
 * Stand-in for the loader callback EmojiCompat's background default loader hands the font loader:
 * it passes the outcome on to callback and shuts the executor down. Only the members called.
 */
import java.util.concurrent.ThreadPoolExecutor;

public class BackgroundLoaderCallback {
    public final MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public BackgroundLoaderCallback(MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
