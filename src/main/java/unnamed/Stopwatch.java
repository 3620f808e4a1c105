/*
 * Measures nanoseconds from an injected Ticker. start records a ticker reading, and toString adds
 * any running span to the stored elapsed total, then picks the largest unit with a nonzero whole
 * count to express it.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public long elapsed;
    public boolean running;
    public long startTick;
    public final Ticker ticker;

    public Stopwatch(Ticker ticker) {
        // A null ticker is rejected before any field is set.
        if (ticker == null) {
            KotlinIntrinsics.throwNullParameter("ticker");
            throw null;
        }
        this.ticker = ticker;
    }

    public final void start() {
        // A second start call goes to Preconditions.illegalState and does not reset startTick.
        if (!this.running) {
            this.running = true;
            this.startTick = this.ticker.read();
        } else {
            Preconditions.illegalState("This stopwatch is already running.");
        }
    }

    @Override
    public final String toString() {
        long nanos;
        if (this.running) {
            // While running, the live span is added to elapsed; for example, startTick 1000, a
            // reading of 4000 and elapsed 500 give 3500 ns.
            nanos = (this.ticker.read() - this.startTick) + this.elapsed;
        } else {
            nanos = this.elapsed;
        }
        long days = TimeUnit.NANOSECONDS.toDays(nanos);
        TimeUnit nanoSeconds = TimeUnit.NANOSECONDS;
        // Picks the largest unit whose truncated count is at least one, so 90 s of nanoseconds
        // gives MINUTES because toMinutes is 1, and anything under 1 µs falls through to
        // NANOSECONDS.
        TimeUnit unit = days > 0 ? TimeUnit.DAYS : nanoSeconds.toHours(nanos) > 0 ? TimeUnit.HOURS : nanoSeconds.toMinutes(nanos) > 0 ? TimeUnit.MINUTES : nanoSeconds.toSeconds(nanos) > 0 ? TimeUnit.SECONDS : nanoSeconds.toMillis(nanos) > 0 ? TimeUnit.MILLISECONDS : nanoSeconds.toMicros(nanos) > 0 ? TimeUnit.MICROSECONDS : nanoSeconds;
        // This is the number of nanoseconds in one chosen unit, for example 60,000,000,000 for
        // MINUTES, so 90 s divides to 1.5.
        double convert = (double) nanoSeconds.convert(1L, unit);
        String str = "min";
        String str2 = " ";
        String pattern = "";
        String value = String.format(Locale.ROOT, pattern, new Object[]{Double.valueOf((double) nanos / convert)});
        switch (unit) {
            case NANOSECONDS: {
                str = "";
                break;
            }
            case MICROSECONDS: {
                str = "";
                break;
            }
            case MILLISECONDS: {
                str = "";
                break;
            }
            case SECONDS: {
                str = "";
                break;
            }
            case MINUTES: {
                break;
            }
            case HOURS: {
                str = "";
                break;
            }
            case DAYS: {
                str = "";
                break;
            }
            default: {
                // Unreachable in practice, because the cases above cover all seven TimeUnit
                // constants.
                throw new AssertionError();
            }
        }
        // Joins the formatted number, a space and the unit suffix.
        return StringConcat.concat(value, str2, str);
    }
}
