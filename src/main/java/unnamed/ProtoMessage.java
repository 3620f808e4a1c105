/*
 * Lite protocol message with five int fields. Its single shared default instance is registered
 * when the class loads and is handed out by dynamicMethod.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final ProtoMessage zzb = new ProtoMessage();
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh = 2;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessage.class, zzb);
    }

    @Override
    public final Object dynamicMethod(int operation) {
        // Operation numbers are shifted down by one. Operation 1 returns byte 1, 3 the message
        // info over the default instance, 4 a new message, 5 a builder and 6 the default instance.
        // Operation 2, and any other value, returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(zzb, "", new Object[]{"", "", ProtoVerifiers.DEFAULT, "", "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new LiteMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
