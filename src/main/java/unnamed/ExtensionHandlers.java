/*
 * Holds one shared ExtensionHandler instance, made when the class is first loaded.
 */
package unnamed;

public abstract class ExtensionHandlers {
    public static final ExtensionHandler defaultHandler = new ExtensionHandler();
}
