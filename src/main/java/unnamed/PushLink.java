package unnamed;

/** Where answers to a push go: the relay's https base url and the room. */
public final class PushLink {
    public final String url;
    public final String room;

    public PushLink(String url, String room) {
        this.url = url;
        this.room = room;
    }
}
