package unnamed;

import android.net.Uri;

/**
 * One session of the widget snapshot: its state and texts, the pending approval it waits on
 * (approvalId, kind, risk, command, needsReview) and the relay that takes the answer.
 */
public final class SessionItem {
    public final String id;
    public final String label;
    public final String summary;
    public final String state;
    public final String title;
    public final String agent;
    public final Long updatedAt;
    public final String approvalId;
    public final String kind;
    public final String risk;
    public final boolean needsReview;
    public final String command;
    public final String url;
    public final String room;
    public final String keyId;

    public SessionItem(String id, String label, String summary, String state, String title, String agent, Long updatedAt,
                       String approvalId, String kind, String risk, boolean needsReview, String command,
                       String url, String room, String keyId) {
        this.id = id;
        this.label = label;
        this.summary = summary;
        this.state = state;
        this.title = title;
        this.agent = agent;
        this.updatedAt = updatedAt;
        this.approvalId = approvalId;
        this.kind = kind;
        this.risk = risk;
        this.needsReview = needsReview;
        this.command = command;
        this.url = url;
        this.room = room;
        this.keyId = keyId;
    }

    /** A running or waiting session as the bubble's panel lists it. */
    public SessionItem(String id, String state, String title) {
        this(id, null, null, state, title, null, null, null, null, null, false, null, null, null, null);
    }

    /** The app's link to this session. */
    public String deepLink() {
        return "dshmobile://session/" + Uri.encode(id);
    }
}
