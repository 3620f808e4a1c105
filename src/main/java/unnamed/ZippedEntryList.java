/*
 * A read-only list view that pairs a ZippedMap's parallel key and value lists: entry i joins key i
 * with value i and is built fresh on each get, and size follows the values list.
 */
package unnamed;

import java.util.AbstractMap;

public final class ZippedEntryList extends FixedSizeArrayBuilder {
   public final ZippedMap source;

   @Override
   public final Object get(int index) {
      ZippedData data = source.data;
      return new AbstractMap.SimpleImmutableEntry<>(data.keysHolder.keys.get(index), data.values.get(index));
   }

   @Override
   public final int size() {
      return source.data.values.size();
   }

   public ZippedEntryList(ZippedMap source) {
      super(2);
      this.source = source;
   }
}
