/*
 * Resets sign-in state for a context. It first clears the stored sign-in data, then checks the
 * shared registry.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;

public abstract class SignInCacheUtils {

    public static final Logger3 LOGGER = new Logger3("GoogleSignInCommon", new String[0]);

    public static void resetSignInState(Context context) {
        SignInStore.getInstance(context).clear();

        Set<SignInRegistry> registry = SignInRegistry.registry;
        synchronized (registry) {}

        Iterator<SignInRegistry> iterator = registry.iterator();
        // An empty registry triggers a full cache clear. Otherwise only the first entry is checked
        // for null, and then Logger2 is flushed.
        if (!iterator.hasNext()) {
            SignInCacheCleaner.clearAll();
            return;
        }

        SignInRegistry item = iterator.next();
        item.getClass();
        Logger2.flush();
    }

}
