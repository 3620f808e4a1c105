package unnamed;

/** An answer to hand to the Dart side: who asked, what, and the decision or text. */
public final class CallAnswer {
    public String pcId;
    public String type;
    public String id;
    public String sid;
    public String decision;
    public String text;
}
