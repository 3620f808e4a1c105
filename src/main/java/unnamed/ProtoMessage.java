package unnamed;

public final class ProtoMessage extends w93 implements ProtoInterface {
    private static final ProtoMessage zzb = new ProtoMessage();
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh = 2;

    static {
        w93.h(ProtoMessage.class, zzb);
    }

    @Override
    public final Object m(int operation, w93 other) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new pf3(zzb, "", new Object[]{"", "", FieldVerifiers.typeVerifier, "", "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new DefaultInstance(20, zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
