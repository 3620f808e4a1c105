package unnamed;

import java.util.Set;

/** Stand-in for androidx credentials' Play services status codes that count as interrupted. */
public abstract class ErrorCodes {
    /** Network error, interrupted and timeout. */
    public static final Set<Integer> interruptedCodes = Set.of(7, 14, 15);
}
