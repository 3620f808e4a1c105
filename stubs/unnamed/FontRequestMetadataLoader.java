package unnamed;

/* Stand-in for EmojiCompat's FontRequestMetadataLoader that DispatchRunnable2 reaches; only the members it calls. */
import java.util.concurrent.ThreadPoolExecutor;

public class FontRequestMetadataLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    public void load(BackgroundLoaderCallback loaderCallback) {
    }
}
