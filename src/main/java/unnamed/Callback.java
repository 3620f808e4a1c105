/*
 * Listener with two notifications: dismissal and a change of visibility.
 */
package unnamed;

public interface Callback {
    void onDismissed();

    void onVisibilityChanged(boolean visible);
}
