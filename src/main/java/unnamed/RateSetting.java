/*
 * Wraps a single int that is fixed when the object is built.
 */
package unnamed;

public final class RateSetting {
    public final int value;

    public RateSetting(int value) {
        this.value = value;
    }
}
