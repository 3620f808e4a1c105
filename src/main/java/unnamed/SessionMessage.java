/*
 * Lite message type with five string fields that default to empty strings and two nested
 * CounterList fields. The static block registers a single default instance. dynamicMethod answers
 * the message runtime's numbered requests for schema info, new instances, builders and that
 * default. No getter returns null.
 */
package unnamed;

public final class SessionMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final SessionMessage DEFAULT_INSTANCE;
    // field names are resolved reflectively by the message schema
    private int zzd;
    private CounterList zzj;
    private CounterList zzk;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";

    static {
        SessionMessage remoteCountersMessage = new SessionMessage();
        DEFAULT_INSTANCE = remoteCountersMessage;
        LiteMessage.registerDefaultInstance(SessionMessage.class, remoteCountersMessage);
    }

    public static SessionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one: 0 returns the byte 1, 2 the RawMessageInfo schema,
        // 3 a new empty message, 4 a builder over the default and 5 the default itself. Every
        // other value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            case 6:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new SessionMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * getPrimary reads zzk and getSecondary reads zzj; an unset field yields CounterList's default
     * instance.
     */
    public final CounterList getPrimary() {
        CounterList remoteCounterList = this.zzk;
        return remoteCounterList == null ? CounterList.getDefaultInstance() : remoteCounterList;
    }

    public final CounterList getSecondary() {
        CounterList remoteCounterList = this.zzj;
        return remoteCounterList == null ? CounterList.getDefaultInstance() : remoteCounterList;
    }

    public final String getKind() {
        return this.zzf;
    }

    public final String getTitle() {
        return this.zzg;
    }

    public final String getBody() {
        return this.zzh;
    }

    public final String getFooter() {
        return this.zzi;
    }

    public final String getName() {
        return this.zze;
    }
}
