package unnamed;

/** One quota window: its key, the percent left, when it resets and whether it is used up. */
public final class QuotaWindow {
    public final String key;
    public final int percent;
    public final Long resetAt;
    public final boolean limited;

    public QuotaWindow(String key, int percent, Long resetAt, boolean limited) {
        this.key = key;
        this.percent = percent;
        this.resetAt = resetAt;
        this.limited = limited;
    }
}
