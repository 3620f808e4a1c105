package unnamed;

/**
 * Options a request is made with.
 */
public class RequestOptions {
    public final OptionSet options;

    public RequestOptions() {
        this(OptionSet.EMPTY);
    }

    public RequestOptions(OptionSet options) {
        this.options = options;
    }
}
