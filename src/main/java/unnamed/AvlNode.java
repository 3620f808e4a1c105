package unnamed;

import java.util.Map;

/**
 * Tree node that is also a map entry. The next and prev fields link nodes into a circular list.
 */
public final class AvlNode
implements Map.Entry {
    public AvlNode left;
    public AvlNode right;
    public Object value;
    public final Object key;
    public final boolean isSentinel;
    public AvlNode next;
    public AvlNode prev;
    public AvlNode parent;
    public int height;

    /**
     * Header form: a null key, with next and prev pointing to itself, forms an empty ring.
     */
    public AvlNode(boolean isSentinel) {
        this.key = null;
        this.isSentinel = isSentinel;
        this.next = this;
        this.prev = this;
    }

    /**
     * Splices the new node between prev and next. It starts as a leaf with height 1.
     */
    public AvlNode(boolean isSentinel, AvlNode parent, Object key, AvlNode prev, AvlNode next) {
        this.parent = parent;
        this.key = key;
        this.isSentinel = isSentinel;
        this.height = 1;
        this.prev = prev;
        this.next = next;
        next.prev = this;
        prev.next = this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            Object thisKey = this.key;
            return ((thisKey == null ? entry.getKey() == null : thisKey.equals(entry.getKey())) & true) && ((this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue())) & true);
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int valueHash;
        Object field = this.key;
        int keyHash = field == null ? 0 : field.hashCode();
        field = this.value;
        if (field != null) {
            valueHash = field.hashCode();
        } else {
            valueHash = 0;
        }
        // The key hash XOR the value hash, with null as 0, as Map.Entry requires so equal entries
        // hash alike.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        // A null value is rejected except on a sentinel node.
        if (newValue == null && !this.isSentinel) {
            KotlinIntrinsics.reject("value == null");
            return null;
        }
        Object previous = this.value;
        this.value = newValue;
        return previous;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
