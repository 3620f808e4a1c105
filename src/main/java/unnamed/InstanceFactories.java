/*
 * Holds a single compile-time constant id, fixed at 0.
 */
package unnamed;

public abstract class InstanceFactories {
    public static final int id = 0;
}
