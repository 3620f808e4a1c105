/*
 * Declares an empty final class with no declared fields, constructors or methods.
 */
package unnamed;

public final class ModelD87 {
}
