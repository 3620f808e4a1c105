package unnamed;

import java.util.ArrayList;

/**
 * The events seen so far.
 */
public final class EventHistory extends ArrayList {
}
