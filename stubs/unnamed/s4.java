package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public class s4 extends RuntimeException {
    public final String code;
    public final Object details;

    public s4(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
