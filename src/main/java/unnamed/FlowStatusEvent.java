/*
 * A FlowEvent subtype that adds no members of its own.
 */
package unnamed;

public class FlowStatusEvent extends FlowEvent {
}
