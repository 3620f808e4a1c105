package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CollectionViewsTest {
    @Test
    public void subListsMapIndexesOntoTheBackingArray() {
        ImmutableListBase list = new ImmutableListBase("a", "b", "c", "d", "e", "f");
        ImmutableSubList sub = new ImmutableSubList(list, 1, 4);
        assertEquals(Arrays.asList("b", "c", "d", "e"), sub);
        ImmutableListBase nested = sub.subList(1, 3);
        assertEquals(Arrays.asList("c", "d"), nested);
        assertEquals(2, nested.startIndex());
        assertEquals(4, nested.endIndex());
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(4));
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(-1));
        assertThrows(IndexOutOfBoundsException.class, () -> sub.subList(2, 5));

        ImmutableSubList2 sub2 = new ImmutableSubList2(list, 2, 3);
        assertEquals(Arrays.asList("c", "d", "e"), sub2);
        assertEquals(Arrays.asList("d"), sub2.subList(1, 2));
        assertTrue(sub2.isPartialView());
        assertThrows(IndexOutOfBoundsException.class, () -> sub2.get(3));
    }

    @Test
    public void entrySetViewPairsAlternatingSlots() {
        EntrySetView entries = new EntrySetView(new CompactMap(new Object[] {"k0", 0, "k1", 1, "k2", 2, "k3", 3, null, null}, 4));
        assertEquals(4, entries.size());
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("k3", 3), entries.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> entries.get(4));
        assertThrows(IndexOutOfBoundsException.class, () -> entries.get(-1));
    }

    @Test
    public void zippedEntryListPairsKeysAndValuesByIndex() {
        List keys = Arrays.asList("x", "y", "z");
        ZippedEntryList entries = new ZippedEntryList(new ZippedMap(new ZippedData(new ZippedKeys(keys), Arrays.asList(7, 8))));
        assertEquals(2, entries.size());
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("y", 8), entries.get(1));
        assertThrows(IndexOutOfBoundsException.class, () -> entries.get(2));
    }

    @Test
    public void unsignedComparatorPutsHighBytesLast() {
        UnsignedBytesComparator comparator = UnsignedBytesComparator.INSTANCE;
        assertTrue(comparator.compare(new byte[] {(byte) 0x80}, new byte[] {0x7f}) > 0);
        assertTrue(comparator.compare(new byte[] {1, 2}, new byte[] {1, 2, 0}) < 0);
        assertEquals(0, comparator.compare(new byte[] {(byte) 0xff, 3}, new byte[] {(byte) 0xff, 3}));
        assertTrue(comparator.compare(new byte[] {(byte) 0xff}, new byte[] {0, 9}) > 0);
    }
}
