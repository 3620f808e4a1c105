package unnamed;

import java.util.List;

/** One agent's quota: its name and its windows. */
public final class QuotaGroup {
    public final String agent;
    public final String name;
    public final List<QuotaWindow> windows;

    public QuotaGroup(String agent, String name, List windows) {
        this.agent = agent;
        this.name = name;
        this.windows = windows;
    }
}
