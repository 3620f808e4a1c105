package unnamed;

/* Stand-in for EmojiCompat's background default loader (EmojiCompatInitializer.BackgroundDefaultLoader) that DispatchRunnable2 reaches; only the members it calls. */
import android.content.Context;

public class BackgroundDefaultLoader {
    public Context context;
}
