/*
 * Holds throttling state for one config: a count starting at zero, a fresh EventHistory, and a
 * RateSetting shared by all instances.
 */
package unnamed;

public final class ThrottleState
{

    public static final RateSetting RATE = new RateSetting(6);
    public final ThrottleConfig config;
    public int count;
    public final EventHistory history;

    public ThrottleState(ThrottleConfig throttleConfig)
    {
        history = new EventHistory();
        count = 0;
        config = throttleConfig;
    }
}
