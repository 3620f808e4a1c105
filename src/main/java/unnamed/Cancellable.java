/*
 * Declares cancel and isCancelled for work that can be cancelled.
 */
package unnamed;

public interface Cancellable {
    boolean isCancelled();

    void cancel();
}
