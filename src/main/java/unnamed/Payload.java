/*
 * Declares an empty, non-final class with no declared members.
 */
package unnamed;

public class Payload {
}
