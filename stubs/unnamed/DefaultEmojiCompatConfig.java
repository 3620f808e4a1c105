package unnamed;

/* Stand-in for EmojiCompat's DefaultEmojiCompatConfig that DispatchRunnable2 reaches; only the members it calls. */
import android.content.Context;

public class DefaultEmojiCompatConfig {
    /** The font provider's loader; this host has no font provider, so there is none. */
    public static FontRequestEmojiCompatConfig create(Context context) {
        return null;
    }
}
