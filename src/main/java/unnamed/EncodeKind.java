/*
 * Two constants; declaration order fixes each one's ordinal and comparison order.
 */
package unnamed;

public enum EncodeKind {
    SOURCE,
    TRANSFORMED
}
