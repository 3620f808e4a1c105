package unnamed;

import java.util.Arrays;

/**
 * Fields read that the schema does not know: each wire tag with its value.
 */
public final class UnknownFields {
    public int count;
    public int[] tags = new int[8];
    public Object[] values = new Object[8];

    public void add(int tag, Object value) {
        if (count == tags.length) {
            tags = Arrays.copyOf(tags, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        tags[count] = tag;
        values[count++] = value;
    }
}
