package unnamed;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * A message's extension values by field number.
 */
public final class FieldSet {
    public final TreeMap<Integer, Object> fields = new TreeMap<>();

    public Iterator entryIterator() {
        return fields.entrySet().iterator();
    }
}
