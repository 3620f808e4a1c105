/*
 * Declares an empty abstract class with no declared members at all.
 */
package unnamed;

public abstract class NumberParser {
}
