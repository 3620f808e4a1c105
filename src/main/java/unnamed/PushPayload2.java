package unnamed;

/** An answer tapped on a notification, rebuilt from the action broadcast's extras. */
public final class PushPayload2 {
    public final String tag;
    public final String type;
    public final String id;
    public final String decision;
    public final String url;
    public final String room;
    public final String keyId;
    public final String pc;
    public final String title;
    public final String sid;
    public final boolean canAnswerLocally;
    public final String pcId;

    public PushPayload2(String tag, String type, String id, String decision, String url, String room,
                        String keyId, String pc, String title, String sid, boolean canAnswerLocally,
                        String pcId) {
        this.tag = tag;
        this.type = type;
        this.id = id;
        this.decision = decision;
        this.url = url;
        this.room = room;
        this.keyId = keyId;
        this.pc = pc;
        this.title = title;
        this.sid = sid;
        this.canAnswerLocally = canAnswerLocally;
        this.pcId = pcId;
    }

    /**
     * The answer as the running app takes it on the push channel: the ask, the decision and, for a
     * reply, its text and the nonce that identifies it.
     */
    public AnswerResult buildLocalAnswer(String text, String nonce) {
        AnswerResult args = new AnswerResult();
        args.put("pcId", pcId);
        args.put("type", type);
        args.put("id", id);
        args.put("sid", sid);
        args.put("decision", decision);
        if (text != null) {
            args.put("text", text);
            args.put("nonce", nonce);
        }
        return args;
    }
}
