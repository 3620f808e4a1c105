/*
 * Holds one mutable pending value, which stays null until something assigns it.
 */
package unnamed;

public final class RequestState {
    public Object pendingValue;
}
