package unnamed;

import java.util.Map;

/** The tags a capture was made with. */
public final class Snapshot {
    public final Map<String, Object> tags;

    public Snapshot(Map<String, Object> tags) {
        this.tags = tags;
    }
}
