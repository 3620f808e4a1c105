package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' sign-in cache (sign-in is a host here): the accounts it remembers,
 * all forgotten by clearAll.
 */
public final class SignInCacheCleaner {
    public static final Map<String, Object> accounts = new HashMap<>();

    private SignInCacheCleaner() {}

    public static synchronized void clearAll() {
        accounts.clear();
    }
}
