package unnamed;

/**
 * Handles a proto2 message's extensions.
 */
public final class ExtensionHandler {
}
