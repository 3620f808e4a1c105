package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The sign-in clients alive in the process. */
public final class SignInRegistry {
    public static final Set<SignInRegistry> registry = Collections.newSetFromMap(new WeakHashMap<>());
}
