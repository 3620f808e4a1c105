/*
 * Holds one HashMap, created at construction. Whatever int is passed, map starts out as a new,
 * empty HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public static MapHolder instance;
    public final HashMap map;

    public MapHolder(int i) {
        switch (i) {
            case 1:
                this.map = new HashMap();
                new HashMap();
                return;
            case 2:
                this.map = new HashMap();
                return;
            default:
                this.map = new HashMap();
                return;
        }
    }
}
