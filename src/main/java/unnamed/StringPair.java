/*
 * Mutable pair of strings, both null until assigned.
 */
package unnamed;

public final class StringPair {
    public String key;
    public String value;
}
