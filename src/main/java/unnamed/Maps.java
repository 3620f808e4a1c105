/*
 * Each call returns a new MutableMapBuilder; nothing is shared.
 */
package unnamed;

/** Map helpers. */
public abstract class Maps {

    public static MutableMapBuilder createMapBuilder() {
        return new MutableMapBuilder();
    }
}
