package unnamed;

/**
 * How a map field's entries are written: key and value kinds and the value's default.
 */
public final class MapEntrySchema {
    public final WireKind keyType;
    public final WireKind valueType;
    public final Object defaultValue;

    public MapEntrySchema(WireKind keyType, WireKind valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
