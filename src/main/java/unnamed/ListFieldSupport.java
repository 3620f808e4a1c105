/*
 * Holds only a public constant id, set to zero.
 */
package unnamed;

public abstract class ListFieldSupport {
    public static final int id = 0;
}
