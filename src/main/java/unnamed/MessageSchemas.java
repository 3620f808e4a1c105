/*
 * Builds once, at class load, a shared MapEntrySchema from the STRING and MESSAGE wire kinds and
 * ValueMessage's default instance.
 */
package unnamed;

public abstract class MessageSchemas {
    public static final MapEntrySchema messageSchema;

    static {
        WireKind stringFieldType = WireKind.STRING;
        WireKind messageFieldType = WireKind.MESSAGE;
        ValueMessage defaultMessage = ValueMessage.getDefaultInstance();
        messageSchema = new MapEntrySchema(stringFieldType, messageFieldType, defaultMessage);
    }
}
