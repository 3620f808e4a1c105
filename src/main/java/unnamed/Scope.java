package unnamed;

/**
 * A coroutine scope.
 */
public interface Scope {
}
