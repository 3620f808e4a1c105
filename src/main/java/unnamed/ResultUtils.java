package unnamed;

import kotlin.Result;

/** Kotlin results made from Java. */
public final class ResultUtils {
    private ResultUtils() {}

    /** The value a failed kotlin.Result holds. */
    public static Object failure(Throwable error) {
        return new Result.Failure(error);
    }
}
