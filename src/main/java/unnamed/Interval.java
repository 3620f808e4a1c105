/*
 * Holds two fixed references; MapBuilder treats first as a key and second as its value.
 */
package unnamed;

/** A pair of values. */
public final class Interval {
    public final Object first;
    public final Object second;

    public Interval(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
