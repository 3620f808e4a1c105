/*
 * Declares an interface with no methods, so implementers gain no behaviour from it.
 */
package unnamed;

public interface PreferencesScope {
}
