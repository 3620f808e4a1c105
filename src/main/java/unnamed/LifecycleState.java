/*
 * Ordered lifecycle states compared by declaration order, DESTROYED lowest; isAtLeast rejects null
 * through getClass().
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(LifecycleState lifecycleState) {
        lifecycleState.getClass();
        return compareTo(lifecycleState) >= 0;
    }
}
