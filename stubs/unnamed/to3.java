package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
import android.content.Context;

public class to3 {
    /** The font provider's loader; this host has no font provider, so there is none. */
    public static FontRequestEmojiCompatConfig a(Context context) {
        return null;
    }
}
