package unnamed;

/**
 * One event sent to an EventListener.
 */
public class Event {
}
