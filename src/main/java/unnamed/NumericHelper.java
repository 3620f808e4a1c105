package unnamed;

import java.util.Calendar;
import java.util.function.Function;

/** Number helpers. */
public abstract class NumericHelper {

    /** The weekday of a time in milliseconds, in the device's zone: 0 for Monday to 6 for Sunday. */
    public static final Function<Long, Integer> WEEKDAY_INDEX = millis -> {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    };
}
