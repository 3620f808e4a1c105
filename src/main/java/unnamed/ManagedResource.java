/*
 * Interface with a single close method that takes and returns nothing.
 */
package unnamed;

public interface ManagedResource {
    void close();
}
