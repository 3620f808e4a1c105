/*
 * Declares a single start call and sets no rules about order or repeats.
 */
package unnamed;

public interface RequestSession {
    void start();
}
