/*
 * Lite message class with one list field and a default instance that is created and registered
 * once when the class loads. dynamicMethod maps an operation number to the init flag, the schema
 * info, a new instance, a builder or the default instance.
 */
package unnamed;

/** Proto message (second variant). */
public final class ProtoMessage2
    extends LiteMessage {
  private static final ProtoMessage2 DEFAULT_INSTANCE;

  // The schema looks this field up by name.
  private ProtoList zzd = ProtoList.EMPTY;

  static {
    ProtoMessage2 message = new ProtoMessage2();
    DEFAULT_INSTANCE = message;
    LiteMessage.registerDefaultInstance(ProtoMessage2.class, message);
  }

  public static LiteMessageBuilder newBuilder() {
    return (LiteMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Copy-on-write: when the current list reports isMutable false, it is replaced by a mutable copy
   * before being returned, so callers can add to it without changing the list it started from.
   */
  public static ProtoList getMutableUnknownFields(ProtoMessage2 message) {
    ProtoList list = message.zzd;
    if (!list.isMutable) {
      message.zzd = list.mutableCopy();
    }
    return message.zzd;
  }

  @Override
  public final Object dynamicMethod(int i) {
    int method;
    // Operation numbers are one-based, so i=1 gives 0 and returns the byte 1, i=3 returns the
    // schema info, i=4 a new instance, i=5 a builder, i=6 the default instance, and any other
    // value throws.
    method = i - 1;
    if (method != 0) {
      if (method != 2) {
        if (method != 3) {
          if (method != 4) {
            if (method != 5) {
              throw null;
            } else {
              ProtoMessage2 message = DEFAULT_INSTANCE;
              return message;
            }
          } else {
            return new LiteMessageBuilder(DEFAULT_INSTANCE);
          }
        } else {
          return new ProtoMessage2();
        }
      } else {
        Object objects[] = {"", MessageSchemas.messageSchema};
        ProtoMessage2 message = DEFAULT_INSTANCE;
        return new RawMessageInfo(message, "", objects);
      }
    } else {
      return Byte.valueOf((byte) 1);
    }
  }
}
