package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class c80 {
    public static final List X = Collections.emptyList();

    private c80() {}
}
