package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The home-screen widgets' snapshot: whether the user is entitled, the app's translated strings,
 * the devices, quota groups and sessions, and the counts shown in the header.
 */
public final class QuotaState {
    /** The strings of a snapshot that carries none. */
    public static final Map h = Collections.emptyMap();

    public final boolean unlocked;
    public final Map<String, String> strings;
    public final List<AgentStatus> devices;
    public final List<QuotaGroup> groups;
    public final List<SessionItem> sessions;
    public final int needsYouCount;
    public final int workingCount;

    public QuotaState(boolean unlocked, Map strings, List devices, List groups, List sessions, int needsYouCount, int workingCount) {
        this.unlocked = unlocked;
        this.strings = strings;
        this.devices = devices;
        this.groups = groups;
        this.sessions = sessions;
        this.needsYouCount = needsYouCount;
        this.workingCount = workingCount;
    }

    /** The translated string under key, or "" when the snapshot has none. */
    public String text(String key) {
        String value = strings.get(key);
        return value != null ? value : "";
    }

    /** The translated string under key with its "{}" placeholder replaced by arg. */
    public String format(String key, String arg) {
        return text(key).replace("{}", arg);
    }
}
