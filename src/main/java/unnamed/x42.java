/*
 * Names a kind of Job as a type of its own and adds no members.
 */
package unnamed;

public interface x42 extends Job {
}
