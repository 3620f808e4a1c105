/*
 * A base class with no members, which the flow state, status and trigger events extend.
 */
package unnamed;

public class FlowEvent {
}
