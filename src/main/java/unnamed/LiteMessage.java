/*
 * Base for protobuf-lite messages: construction, builders and metadata come from the subclass's
 * dynamicMethod, and default instances are registered per class. parseFrom asks a default instance
 * for a fresh message and lets the cached schema fill it from bytes, while toString walks the
 * message reflectively. A default instance must be registered before getDefaultInstance or
 * MessageInfoSource can find it.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf-lite messages. dynamicMethod(i) answers the runtime's requests by number:
 * 1 memoized is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance.
 */
public abstract class LiteMessage implements MessageBase {
    /**
     * Concurrent map, so registering and looking up may happen on different threads; registering a
     * class again replaces its earlier instance.
     */
    private static final ConcurrentHashMap<Class, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    // Fields the schema does not know, kept as read.
    public UnknownFields zzc;

    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class cls, LiteMessage defaultInstance) {
        defaultInstances.put(cls, defaultInstance);
    }

    public static LiteMessage getDefaultInstance(Class cls) {
        return defaultInstances.get(cls);
    }

    public final LiteMessageBuilder createBuilder() {
        return (LiteMessageBuilder) dynamicMethod(5);
    }

    public static LiteMessage parseFrom(LiteMessage defaultInstance, byte[] bytes) throws InvalidProtocolBufferException {
        // The fresh instance starts empty and mergeFrom fills it in place; if parsing throws, the
        // message is never returned.
        LiteMessage message = (LiteMessage) defaultInstance.dynamicMethod(4);
        SchemaCache.INSTANCE.getSchema(message.getClass()).mergeFrom(message, bytes);
        return message;
    }

    public static Object invokeOrDie(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            // Unchecked causes are rethrown unchanged; checked causes are wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("# ").append(super.toString());
        MessageLiteToString.appendMessage(this, sb, 0);
        return sb.toString();
    }
}
