package unnamed;

import java.util.Set;

/** A decrypted v1 push: what the notification shows and how it can be answered. */
public final class PushPayload {
    public static final Set<String> SUPPORTED_KINDS = ArrayUtils.setOf(new String[] {"needs-you", "done"});
    public static final Set<String> REPLY_KINDS = SUPPORTED_KINDS;
    // A room is 32 lowercase hex characters, as for locally shown notifications.
    public static final RegexPattern ROOM_PATTERN = new RegexPattern("^[0-9a-f]{32}$");

    public final String kind;
    public final String title;
    public final String body;
    public final String label;
    public final String sessionId;
    public final Long timestamp;
    public final PushAction ask;
    public final PushLink link;
    // A push names no project, unlike a locally shown notification.
    public final String projectCode = null;

    public PushPayload(String kind, String title, String body, String label, String sessionId,
                       Long timestamp, PushAction ask, PushLink link) {
        this.kind = kind;
        this.title = title;
        this.body = body;
        this.label = label;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.ask = ask;
        this.link = link;
    }

    /** The notification's tag: the ask's id, else one tag per session (or kind without one). */
    public String notificationKey() {
        if (ask != null) return ask.id;
        return "dsh.push." + (sessionId != null ? sessionId : kind);
    }
}
