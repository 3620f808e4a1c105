/*
 * A Thread that runs the given runnable and adds no behavior of its own.
 */
package unnamed;

public final class DefaultThread extends Thread {
    public DefaultThread(Runnable runnable) {
        super(runnable);
    }
}
