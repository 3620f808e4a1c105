/*
 * Builds one message codec per class on first use and caches it. A lookup checks the concurrent
 * map first. On a miss it gets raw message info for the class from the MessageInfoSource held in
 * factory, then builds a standard codec or a message-set codec depending on that info. The new
 * codec is published with putIfAbsent.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {
    public static final SchemaCache INSTANCE = new SchemaCache();
    /**
     * Maps each class to its codec; safe for concurrent reads and inserts.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    /**
     * Its value is used as the MessageInfoSource that describes each class not yet cached.
     */
    public final ValueHolder factory = new ValueHolder(2);

    public final MessageCodec getSchema(Class cls) {
        ExtensionHandler noExtensions = null;
        // A null class is reported with a NullPointerException.
        if (cls != null) {
            ConcurrentHashMap concurrentHashMap = this.cache;
            MessageCodec cached = (MessageCodec) concurrentHashMap.get(cls);
            if (cached == null) {
                ValueHolder holder = this.factory;
                holder.getClass();
                UnknownFieldHandler unknownFields = SchemaSupport.unknownFields;
                LiteMessage.class.isAssignableFrom(cls);
                RawMessageInfo info = ((MessageInfoSource) holder.value).infoFor(cls);
                MessageCodec created;
                // Flag bit 2 selects the message-set codec.
                if ((info.d & 2) != 2) {
                    int instanceFactories = InstanceFactories.id;
                    int listFields = ListFieldSupport.id;
                    UnknownFieldHandler unknownFieldHandler = SchemaSupport.unknownFields;
                    // The default extension handler is used when info.a() is anything but 2; when
                    // a() is 2 the codec gets no extension handler.
                    ExtensionHandler extensions = info.a() - 1 != 1 ? ExtensionHandlers.defaultHandler : noExtensions;
                    int mapFields = MapFieldSupport.id;
                    created = StandardMessageCodec.create(info, unknownFieldHandler, extensions);
                } else {
                    UnknownFieldHandler unknownFieldHandler = SchemaSupport.unknownFields;
                    ExtensionHandler extensions = ExtensionHandlers.defaultHandler;
                    // The message-set codec is built from the default instance held in the info.
                    MessageBase defaultInstance = info.a;
                    created = new MessageSetCodec(unknownFieldHandler, defaultInstance);
                }
                // If two threads build a codec for the same class, both return whichever was
                // stored first, so all callers share one codec.
                MessageCodec existing = (MessageCodec) concurrentHashMap.putIfAbsent(cls, created);
                if (existing == null) {
                    return created;
                }
                return existing;
            }
            return cached;
        }
        KotlinIntrinsics.reportNull("messageType");
        return null;
    }
}
